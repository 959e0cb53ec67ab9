package app.domain;

import f.c.d.j_2;

import h.a0;
import h.c0;
import h.g0;
import h.m0.a;
import h.w;
import h.x;

import j.d0;
import j.h0;
import j.i0;
import j.i_2;
import j.l;
import j.m;
import j.z;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ApiClient
{
    /**
     * httpClient is built first because the retrofit setup below requires it to be non-null.
     */
    public final static a0 httpClient;

    public static final i0 retrofit;

    static {
        // HTTP client that logs full requests and adds basic authentication
        a loggingInterceptor = new a();
        loggingInterceptor.b_3 = a.a_2.BODY;
        a0.a clientBuilder = new a0.a();
        clientBuilder.c.add(loggingInterceptor);
        clientBuilder.c.add(basicBackendAuthentication());
        httpClient = new a0(clientBuilder);

        // Retrofit instance with a Gson converter on top of the client above
        d0 platform = d0.b;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull("https://backend.example", "baseUrl == null");
        w.a urlBuilder = new w.a();
        urlBuilder.d(null, "https://backend.example");
        w baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g_4;
        // The last path segment must be empty, meaning the URL ends in a slash. A base ending in
        // "/v1" has "v1" last and throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        h.f_2.a clientFactory = Objects.requireNonNull((h.f_2.a) Objects.requireNonNull(httpClient, "client == null"), "factory == null");
        j_2 gson = new j_2();
        converterFactories.add((l.a) Objects.requireNonNull(new j.n0.a.a(gson), "factory == null"));
        h.f_2.a callFactory = clientFactory == null ? new a0(new a0.a()) : clientFactory;
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        m defaultAdapterFactory = new m(callbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new j.e_2.a[]{i_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // Capacity is the first converter, plus Gson, plus the optional last one: 2, or 3 when
        // platform.a is true.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new j.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(z.a) : Collections.emptyList());
        // The lists are wrapped as unmodifiable so the shared static instance cannot gain
        // factories later.
        retrofit = new i0(callFactory, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }

    // Checks the service interface and returns a proxy implementing it
    public static <T> T create(final Class<T> service)
    {
        // Proxy.newProxyInstance implements only interfaces, so classes are rejected before any
        // other check.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // This walks service and all of its superinterfaces. A generic one anywhere fails with a
        // message naming it and service.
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
        if (retrofit.f) {
            d0 platform = d0.b;
            for (Method method : service.getDeclaredMethods()) {
                // Static methods are always skipped. Default methods are skipped only when
                // platform.a is true.
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // The unchecked cast holds because the proxy implements exactly service.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new h0(retrofit, service));
    }

    private static x basicBackendAuthentication() {
        // Every request through httpClient carries these same fixed credentials.
        return chain ->  buildAuthenticatedResponse("YmFja2VuZFVzZXIxMjNAISM=", "$2a$04$pQ.WONGm96O5HjUJFa50S.bOBVULAD1l4FOW2/S2dEgVpBkjz9xy.", chain);
    }

    /**
     * The original request is copied, not modified. Its headers are added to the copy before it is
     * passed on.
     */
    public static g0 buildAuthenticatedResponse(String username, String password, x.a chain) {
        c0 originalRequest = chain.a();
        c0.a builder = new c0.a(originalRequest);

        builder.a("Content-Type", "application/json");
        builder.a("Accept", "application/json");
        builder.a("Connection", "close");

        // The username must not contain ':', because the first colon separates it from the
        // password. For example, "u" and "p" give "u:p".
        String credentials = username + ":" + password;

        // getBytes substitutes characters that ISO-8859-1 cannot encode, so non-Latin-1
        // credentials change before encoding.
        Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

        String basicAuth = new i.i_2(credentials.getBytes(ISO_8859_1)).a();

        builder.a("Authorization", "Basic " + basicAuth);
        c0 newRequest = builder.b();
        return chain.b(newRequest);
    }
}
