// Stand-in for the Weex engine's callback into JS.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
