/*
 * A single shared interceptor that opens an exchange for the call, then passes the unchanged
 * request on through a copy of the chain that carries that exchange. The cast means it works only
 * when the chain passed in is an InterceptorChain; any other Interceptor.Chain throws
 * ClassCastException.
 */
package interceptor;

import chain.InterceptorChain;

import runtime.Intrinsics;

import java.io.IOException;

import http.Interceptor;
import http.Response;

public final class RequestInterceptor implements Interceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    private RequestInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        InterceptorChain chainInternal  = (InterceptorChain) chain;
        // initExchange runs before proceed, so the later interceptors receive a chain with the
        // exchange already attached.
        return InterceptorChain.copy$default(chainInternal, 0, chainInternal.getCall().initExchange(chainInternal), null, 0, 0, 0, 61, null).proceed(chainInternal.request());
    }

}
