// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

/**
 * A load failure. With no network, this stand-in never fails to load.
 */
public class AdError {
}
