package com.milezo.sdk.places;

public final class R {
    private R() {
    }

    /**
     * string values
     */
    public static final class  string{
        private string(){}
        public static final int error_message_invalid_apikey = 0x7f1300a4;
        public static final int error_message_invalid_origin = 0x7f1300a5;
        public static final int metadata_name_api_key = 0x7f130132;
        public static final int metadata_name_origin = 0x7f130133;
        public static final int no_internet_connection = 0x7f130169;
    }
}
