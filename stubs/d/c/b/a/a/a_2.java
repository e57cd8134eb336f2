// Stand-in for AdMob's ad listener (d.c.b.a.a.a_2): a() closed, a(int) failed to load, d() loaded.
package d.c.b.a.a;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
