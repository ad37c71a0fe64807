// Stand-in for ARouter (com.alibaba:arouter-api 1.5.2): the published jar is not converted to
// AndroidX and finds its route tables by scanning dex files. This one finds the @Route classes by
// scanning the class path of its own class loader (directories and jars, packages of this app only)
// once, on the first navigation, and injects @Autowired fields through the X$$ARouter$$Autowired
// classes, as the real AutowiredService does.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String[] PACKAGES = {"com/jalvivan/", "com/galtalio/", "com/fenrara/", "com/wellemex/"};
    private static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private static final ARouter INSTANCE = new ARouter();

    private static volatile Context appContext;
    private Map<String, Class<?>> routes;
    private final Map<Class<?>, ISyringe> syringes = new HashMap<>();

    private ARouter() {
    }

    /**
     * Unlike the real ARouter, this init only keeps the application as the fallback context for
     * activity routes. The real init also loads the route tables, and the real getInstance throws
     * until init has run. Here getInstance works without init, and routes are found on the first
     * navigation.
     */
    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** No services are registered here; every lookup gives null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Runs the X$$ARouter$$Autowired injector of the target's class and of each superclass. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            ISyringe syringe = syringe(c);
            if (syringe != null) {
                syringe.inject(target);
            }
        }
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> target = routes().get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route matched, path = [" + postcard.getPath() + "]");
            return null;
        }
        // The only fragments created here are AndroidX Fragment subclasses. Routes of other kinds,
        // such as the real ARouter's provider routes, are not served here: they reach the warning
        // below and give null.
        if (Fragment.class.isAssignableFrom(target)) {
            try {
                Fragment fragment = (Fragment) target.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create fragment " + target.getName(), e);
                return null;
            }
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context ctx = context != null ? context : appContext;
            if (ctx == null) {
                Log.e(TAG, "No context for " + postcard.getPath() + ": ARouter.init was not called");
                return null;
            }
            Intent intent = new Intent(ctx, target).putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ctx.startActivity(intent);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ctx.startActivity(intent));
            }
            return null;
        }
        Log.w(TAG, "Route " + postcard.getPath() + " is neither a fragment nor an activity: " + target.getName());
        return null;
    }

    /**
     * Class.forName is given c's own class loader, so an injector is found beside its target class
     * even when that loader differs from ARouter's. A missing or failing injector is cached as
     * null, so it is looked up once per class.
     */
    private synchronized ISyringe syringe(Class<?> c) {
        if (!syringes.containsKey(c)) {
            ISyringe syringe = null;
            try {
                syringe = (ISyringe) Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader())
                        .getConstructor().newInstance();
            } catch (ClassNotFoundException ignored) {
                // no @Autowired fields in this class
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create the injector of " + c.getName(), e);
            }
            syringes.put(c, syringe);
        }
        return syringes.get(c);
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            Map<String, Class<?>> found = new HashMap<>();
            ClassLoader loader = ARouter.class.getClassLoader();
            Set<String> seen = new HashSet<>();
            for (String pkg : PACKAGES) {
                try {
                    Enumeration<URL> urls = loader.getResources(pkg);
                    while (urls.hasMoreElements()) {
                        URL url = urls.nextElement();
                        if (!seen.add(url.toString())) {
                            continue;
                        }
                        if ("file".equals(url.getProtocol())) {
                            scanDir(new File(url.toURI()), pkg, loader, found);
                        } else if ("jar".equals(url.getProtocol())) {
                            scanJar(url, pkg, loader, found);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Route scan of " + pkg + " failed", e);
                }
            }
            Log.i(TAG, "Found " + found.size() + " routes");
            routes = found;
        }
        return routes;
    }

    private static void scanDir(File dir, String prefix, ClassLoader loader, Map<String, Class<?>> found) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, prefix + f.getName() + "/", loader, found);
            } else if (f.getName().endsWith(".class")) {
                check(prefix + f.getName(), Files.readAllBytes(f.toPath()), loader, found);
            }
        }
    }

    private static void scanJar(URL url, String prefix, ClassLoader loader, Map<String, Class<?>> found) throws IOException {
        JarURLConnection connection = (JarURLConnection) url.openConnection();
        connection.setUseCaches(false);
        try (JarFile jar = connection.getJarFile()) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.getName().startsWith(prefix) && entry.getName().endsWith(".class")) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        check(entry.getName(), in.readAllBytes(), loader, found);
                    }
                }
            }
        }
    }

    /** Loads only the classes whose constant pool names @Route, and registers those that carry it. */
    private static void check(String file, byte[] bytes, ClassLoader loader, Map<String, Class<?>> found) {
        if (!contains(bytes, ROUTE_DESCRIPTOR)) {
            return;
        }
        String name = file.substring(0, file.length() - ".class".length()).replace('/', '.');
        try {
            Class<?> c = Class.forName(name, false, loader);
            Route route = c.getAnnotation(Route.class);
            if (route != null) {
                Class<?> old = found.put(route.path(), c);
                if (old != null && old != c) {
                    Log.w(TAG, "Route " + route.path() + " is claimed by " + old.getName() + " and " + name);
                }
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Cannot load " + name, e);
        }
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
