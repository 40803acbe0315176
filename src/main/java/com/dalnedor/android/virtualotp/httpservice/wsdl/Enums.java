/*
 * Maps a three-value protection setting between its text form and an integer code.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

public class Enums
{

    public enum protectionType 
    {

        NONE(0),
        DEVICE(1),
        PIN(2);

        private final int code;

        private protectionType(int code) 
        {
            this.code = code;
        }

        public final int getCode() 
        {
            return code;
        }

        /**
         * Matching is exact and case-sensitive, so unknown text returns null, and a null argument
         * throws NullPointerException because equals is called on it.
         */
        public static protectionType fromString(String text) 
        {
            if (text.equals("NONE")) 
            {
                return protectionType.NONE;
            } 
            else if (text.equals("DEVICE")) 
            {
                return protectionType.DEVICE;
            }
            else if (text.equals("PIN")) 
            {
                return protectionType.PIN;
            }
            return null;
        }
    }

}
