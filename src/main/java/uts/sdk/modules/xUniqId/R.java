package uts.sdk.modules.xUniqId;

public final class R {

    private R() {}
}
