// Stand-in for the platform framework.
package org.nornevio.slim.base.injection;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.nornevio.core.service.annotation.ServiceOp;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.inject.AbstractModule;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public abstract class ServiceSlimModule extends AbstractModule {

    private final Map<String, HttpHandler> handlers     = new HashMap<String, HttpHandler>();
    private final ObjectMapper             objectMapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    protected void configure() {
        configureModule();
    }

    public abstract void configureModule();

    @SuppressWarnings("unchecked")
    protected <T> void bindServiceApi(Class<T> api) {
        try {
            bind(api).to((Class<? extends T>) Class.forName(api.getName() + "Impl")).in(Singleton.class);
        } catch (ClassNotFoundException e) {
            addError(e);
        }
        Provider<T> service = getProvider(api);
        for (Method method : api.getMethods()) {
            ServiceOp serviceOp = method.getAnnotation(ServiceOp.class);
            handlers.put("/" + api.getSimpleName() + "/" + serviceOp.path(), exchange -> {
                int status = 405;
                byte[] body = new byte[0];
                if (exchange.getRequestMethod().equals(serviceOp.method().name())) {
                    try {
                        var arguments = objectMapper.readTree(exchange.getRequestBody());
                        Object[] values = new Object[method.getParameterCount()];
                        for (int i = 0; i < values.length; i++) {
                            values[i] = objectMapper.convertValue(arguments.get(i),
                                    objectMapper.constructType(method.getGenericParameterTypes()[i]));
                        }
                        Object result = method.invoke(service.get(), values);
                        body = method.getReturnType() == void.class ? body : objectMapper.writeValueAsBytes(result);
                        status = 200;
                    } catch (Exception e) {
                        body = String.valueOf((e.getCause() == null ? e : e.getCause()).getMessage()).getBytes();
                        status = 500;
                    }
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
    }

    public HttpServer serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        handlers.forEach(server::createContext);
        server.start();
        return server;
    }
}
