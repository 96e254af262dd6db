package com.zaltarex.util.gaid;

public final class R {

    private R() {}

    public static final class integer {
        private integer() {}

        public static int google_play_services_version = 2131230724;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131558427;
    }

}
