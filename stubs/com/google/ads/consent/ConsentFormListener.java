// Stand-in for the consent library's form listener: a() loaded, b() opened, a(status, adFree) closed,
// a(String) error.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a() {
    }

    public void b() {
    }

    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void a(String errorDescription) {
    }
}
