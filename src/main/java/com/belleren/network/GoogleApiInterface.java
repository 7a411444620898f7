package com.belleren.network;

import com.google.api.client.json.Json;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The subscription check: the purchase state of one subscription and purchase token. An unknown
 * purchase is answered with HTTP 404.
 */
public interface GoogleApiInterface {

    @GET("purchases/subscriptions/{subscriptionId}/tokens/{token}")
    Call<Json> googleAPi(@Path("subscriptionId") String subId, @Path("token") String token);
}
