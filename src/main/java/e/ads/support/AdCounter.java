/*
 * Static counter that MainActivity.countAndShowAd increments and resets after it reaches 2.
 */
package e.ads.support;

public class AdCounter {

    public static int count;
}
