/*
 * Builds Retrofit instances that decode JSON with Gson, each over a freshly made OkHttp client.
 * getRetrofit points at the versioned API root (BASEURL plus API), while getRetrofit2 points at
 * the bare site root for paths outside that prefix. Both call getClient, so each Retrofit gets its
 * own client rather than a shared one.
 */
package in.dorsavel.utility;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient
{
    public static Retrofit getRetrofit()
    {
        OkHttpClient client = getClient();
        // Retrofit requires a base URL ending in a slash, and both parts here end in one, giving
        // the site root followed by the API prefix.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Apis.BASEURL.concat(Apis.API))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

    public static Retrofit getRetrofit2()
    {
        OkHttpClient client = getClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Apis.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)

                .build();
        return retrofit;
    }



    /**
     * Builds a new client on every call. Logging at BASIC writes each request's method and URL and
     * the response's status, never headers or bodies (tokens, passwords, personal data).
     */
    public static OkHttpClient getClient()
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connect and read waits are capped at 60 seconds each, and OkHttp may retry a request on
        // its own when a connection fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                .build();
        client.connectionPool().evictAll();
        return client;
    }
}
