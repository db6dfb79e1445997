/* Stand-in for Audience Network (com.facebook.ads), an ad service that cannot be reached here: no ad ever fills. */
package com.facebook.ads;

public class AdError {
    private String message;

    public String getErrorMessage() {
        return message;
    }
}
