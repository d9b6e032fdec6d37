// Stand-in for Mixin: a java agent that reads the mixin configs named in fabric.mod.json
// and weaves the mixin classes into their targets when those are loaded.
package org.spongepowered.asm.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class MixinAgent {
    static final String MIXIN_DESC = "Lorg/spongepowered/asm/mixin/Mixin;";

    /** Target internal name -> mixin classes (as read, not yet remapped). */
    private static final Map<String, List<ClassNode>> TARGETS = new LinkedHashMap<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        try {
            Enumeration<URL> mods = cl.getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                JsonObject mod = readJson(mods.nextElement().openStream()).getAsJsonObject();
                if (!mod.has("mixins")) {
                    continue;
                }
                for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                    String config = entry.isJsonObject()
                            ? entry.getAsJsonObject().get("config").getAsString()
                            : entry.getAsString();
                    loadConfig(cl, config);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        inst.addTransformer(new Transformer());
    }

    private static JsonElement readJson(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void loadConfig(ClassLoader cl, String config) throws IOException {
        InputStream in = cl.getResourceAsStream(config);
        if (in == null) {
            System.err.println("[Mixin stand-in] config not found: " + config);
            return;
        }
        JsonObject json = readJson(in).getAsJsonObject();
        // Only the package and the client, server and common class lists are read; keys that Mixin
        // honours, such as refmap, plugin and required, are ignored here.
        String pkg = json.has("package") ? json.get("package").getAsString() : "";
        // Every list is woven whether the game runs as a client or a server, while Mixin applies
        // the client list only on a client and the server list only on a dedicated server.
        for (String key : new String[] {"mixins", "client", "server"}) {
            if (!json.has(key)) {
                continue;
            }
            JsonArray names = json.getAsJsonArray(key);
            for (JsonElement name : names) {
                String className = pkg.isEmpty() ? name.getAsString() : pkg + "." + name.getAsString();
                loadMixin(cl, className);
            }
        }
    }

    private static void loadMixin(ClassLoader cl, String className) throws IOException {
        String resource = className.replace('.', '/') + ".class";
        byte[] bytes;
        try (InputStream in = cl.getResourceAsStream(resource)) {
            if (in == null) {
                System.err.println("[Mixin stand-in] mixin class not found: " + className);
                return;
            }
            bytes = in.readAllBytes();
        }
        ClassNode mixin = new ClassNode();
        new ClassReader(bytes).accept(mixin, 0);
        AnnotationNode ann = MixinWeaver.find(mixin.invisibleAnnotations, MIXIN_DESC);
        Object value = MixinWeaver.value(ann, "value");
        if (!(value instanceof List)) {
            System.err.println("[Mixin stand-in] no @Mixin targets on " + className);
            return;
        }
        for (Object target : (List<?>) value) {
            String internalName = ((Type) target).getInternalName();
            TARGETS.computeIfAbsent(internalName, k -> new ArrayList<>()).add(mixin);
        }
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            if (loader == null || className == null) {
                return null;
            }
            List<ClassNode> mixins = TARGETS.get(className);
            if (mixins == null) {
                return null;
            }
            try {
                ClassNode target = new ClassNode();
                new ClassReader(classfileBuffer).accept(target, 0);
                for (ClassNode mixin : mixins) {
                    MixinWeaver.weave(mixin, target);
                }
                ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                target.accept(writer);
                return writer.toByteArray();
            } catch (Throwable t) {
                // A failed weave is printed and the class loads without the mixin, whereas Mixin
                // throws for a config marked required.
                System.err.println("[Mixin stand-in] failed to weave " + className);
                t.printStackTrace();
                return null;
            }
        }
    }
}
