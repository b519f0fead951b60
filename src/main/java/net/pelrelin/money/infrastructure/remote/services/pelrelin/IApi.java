package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import sx.b_2;

import ux.f_2;
import ux.t_2;

public interface IApi {
    /**
     * HTTP GET; all three parameters are sent as query string values.
     */
    @f_2("payments/checkLicense")
    b_2<LicenseResponse> checkLicense(@t_2("apiKey") String apiKey, @t_2("email") String email, @t_2("productId") String productId);
}
