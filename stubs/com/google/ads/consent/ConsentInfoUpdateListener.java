// Stand-in for the consent library's update listener: a(status) updated, a(String) failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String reason);
}
