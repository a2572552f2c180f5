// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

/**
 * An ad, as handed to the listener callbacks.
 */
public interface Ad {
}
