// Stand-in for the Weex engine's mark on a module method that JS may call.
package com.taobao.weex.annotation;

/**
 * Without a runtime retention, reflection can't see this mark, unlike in Weex.
 */
public @interface JSMethod {
    boolean uiThread() default true;
}
