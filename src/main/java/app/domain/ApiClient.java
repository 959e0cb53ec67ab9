/*
 * Builds one OkHttpClient and one Retrofit instance, shared by the API code and created once when
 * the class is first loaded. Each request passes first through a body-level logger, then through
 * an interceptor that sets JSON headers and HTTP Basic credentials. create checks a service
 * interface before Retrofit builds a proxy for it. buildAuthenticatedResponse is the header step
 * that interceptor runs.
 */
package app.domain;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ApiClient
{
    public final static OkHttpClient httpClient;

    public static final Retrofit retrofit;

    static {
        // HTTP client that logs full requests and adds basic authentication
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger records each
        // request before the authentication step adds its headers.
        clientBuilder.interceptors().add(loggingInterceptor);
        clientBuilder.interceptors().add(basicBackendAuthentication());
        httpClient = clientBuilder.build();

        // Retrofit instance with a Gson converter on top of the client above
        // The base URL comes from the system property backend.url, by default the backend's own.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("backend.url", "https://backend.example"));
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. A base path /api/ gives segments
        // [api, ""] and passes, and a bare host gives [""] and also passes, while /api gives [api]
        // and is rejected. This keeps relative endpoint paths under the full base path.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    // Checks the service interface and returns a proxy implementing it
    public static <T> T create(final Class<T> service)
    {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and all its superinterfaces breadth-first and rejects any that
        // declares type parameters. For example, a service extending a generic Base<T> fails with
        // a message naming both Base and the service.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ");
                    message.append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        return retrofit.create(service);
    }

    private static Interceptor basicBackendAuthentication() {
        return chain ->  buildAuthenticatedResponse("YmFja2VuZFVzZXIxMjNAISM=", "$2a$04$pQ.WONGm96O5HjUJFa50S.bOBVULAD1l4FOW2/S2dEgVpBkjz9xy.", chain);
    }

    public static Response buildAuthenticatedResponse(String username, String password, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // header replaces any value the caller already set, so these headers and Authorization
        // always carry the values given here; Connection close asks the server to drop the
        // connection after the response.
        builder.header("Content-Type", "application/json");
        builder.header("Accept", "application/json");
        builder.header("Connection", "close");

        String credentials = username + ":" + password;

        // Encodes username:password as ISO-8859-1 bytes and then as Base64, the form the Basic
        // scheme expects.
        String basicAuth = ByteString.of(credentials.getBytes(StandardCharsets.ISO_8859_1)).base64();

        builder.header("Authorization", "Basic " + basicAuth);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
