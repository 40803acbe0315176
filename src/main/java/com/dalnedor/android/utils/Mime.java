/*
 * Maps file kinds to the MIME strings used by the pick, create and share intents. toString and
 * getMimeType return the same string, and ALL and IMAGE are wildcards.
 */
package com.dalnedor.android.utils;

public class Mime {
    public enum TYPE {
        ALL("*/*"),
        PDF("application/pdf"),
        IMAGE("image/*"),
        PKCS12("application/x-pkcs12"),
        P7M("application/pkcs7-mime"),
        TSD("application/timestamped-data"),
        JSON("application/json"),
        TXT("text/plain");

        private String mimeType;

        TYPE(String mimeType) {
            this.mimeType = mimeType;
        }

        public final String toString() {
            return mimeType;
        }

        public final String getMimeType() {
            return toString();
        }
    }
}
