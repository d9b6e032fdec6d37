// Stand-in for Mixin: copies one mixin class's fields, field initialisers, methods and
// @Inject(at = @At("TAIL")) calls into a target ClassNode.
package org.spongepowered.asm.launch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

final class MixinWeaver {
    private static final String SHADOW_DESC = "Lorg/spongepowered/asm/mixin/Shadow;";
    private static final String INJECT_DESC = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    /** "targetInternalName.name" -> name used in the game's build. */
    private static final Map<String, String> METHOD_NAMES = Map.of(
            "net/minecraft/class_1657.tick", "method_5773",
            "net/minecraft/class_329.render", "method_1753");

    private MixinWeaver() {
    }

    static AnnotationNode find(List<AnnotationNode> annotations, String desc) {
        if (annotations != null) {
            for (AnnotationNode a : annotations) {
                if (a.desc.equals(desc)) {
                    return a;
                }
            }
        }
        return null;
    }

    static Object value(AnnotationNode ann, String name) {
        if (ann != null && ann.values != null) {
            for (int i = 0; i + 1 < ann.values.size(); i += 2) {
                if (ann.values.get(i).equals(name)) {
                    return ann.values.get(i + 1);
                }
            }
        }
        return null;
    }

    static void weave(ClassNode original, ClassNode target) {
        // make every reference to the mixin class point at the target class
        ClassNode mixin = new ClassNode();
        original.accept(new ClassRemapper(mixin, new SimpleRemapper(original.name, target.name)));

        // fields and their initial values
        for (FieldNode field : mixin.fields) {
            if (find(field.invisibleAnnotations, SHADOW_DESC) != null) {
                continue;
            }
            if (hasField(target, field.name)) {
                System.err.println("[Mixin stand-in] " + target.name + " already has field " + field.name
                        + ", skipped from " + original.name);
                continue;
            }
            target.fields.add(field);
        }
        copyInitialisers(mixin, target);

        // methods
        List<MethodNode> handlers = new ArrayList<>();
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<init>") || method.name.equals("<clinit>")
                    || (method.access & Opcodes.ACC_ABSTRACT) != 0
                    || find(method.invisibleAnnotations, SHADOW_DESC) != null) {
                continue;
            }
            if (findMethod(target, method.name, method.desc) != null) {
                System.err.println("[Mixin stand-in] " + target.name + " already has " + method.name
                        + method.desc + ", skipped from " + original.name);
                continue;
            }
            if (find(method.invisibleAnnotations, INJECT_DESC) != null) {
                handlers.add(method);
            }
            target.methods.add(method);
        }

        // @Inject handlers
        for (MethodNode handler : handlers) {
            inject(handler, target);
        }
    }

    private static boolean hasField(ClassNode cls, String name) {
        for (FieldNode f : cls.fields) {
            if (f.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static MethodNode findMethod(ClassNode cls, String name, String desc) {
        for (MethodNode m : cls.methods) {
            if (m.name.equals(name) && m.desc.equals(desc)) {
                return m;
            }
        }
        return null;
    }

    /** The constructor's own super(...) or this(...) call: the first INVOKESPECIAL <init> not paired with a NEW. */
    private static MethodInsnNode constructorCall(MethodNode ctor) {
        int depth = 0;
        for (AbstractInsnNode insn : ctor.instructions) {
            if (insn.getOpcode() == Opcodes.NEW) {
                depth++;
            } else if (insn.getOpcode() == Opcodes.INVOKESPECIAL && ((MethodInsnNode) insn).name.equals("<init>")) {
                if (depth == 0) {
                    return (MethodInsnNode) insn;
                }
                depth--;
            }
        }
        return null;
    }

    private static void copyInitialisers(ClassNode mixin, ClassNode target) {
        MethodNode init = null;
        for (MethodNode m : mixin.methods) {
            if (m.name.equals("<init>")) {
                init = m;
                break;
            }
        }
        if (init == null) {
            return;
        }
        MethodInsnNode superCall = constructorCall(init);
        AbstractInsnNode last = init.instructions.getLast();
        while (last != null && last.getOpcode() != Opcodes.RETURN) {
            last = last.getPrevious();
        }
        if (superCall == null || last == null) {
            return;
        }
        List<AbstractInsnNode> body = new ArrayList<>();
        for (AbstractInsnNode insn = superCall.getNext(); insn != null && insn != last; insn = insn.getNext()) {
            if (!(insn instanceof LineNumberNode)) {
                body.add(insn);
            }
        }
        if (body.isEmpty()) {
            return;
        }
        for (MethodNode ctor : target.methods) {
            if (!ctor.name.equals("<init>")) {
                continue;
            }
            MethodInsnNode call = constructorCall(ctor);
            if (call == null || !call.owner.equals(target.superName)) {
                continue; // this(...) delegates to another constructor, which gets the code
            }
            Map<LabelNode, LabelNode> labels = new HashMap<>();
            for (AbstractInsnNode insn : init.instructions) {
                if (insn instanceof LabelNode) {
                    labels.put((LabelNode) insn, new LabelNode());
                }
            }
            InsnList copy = new InsnList();
            for (AbstractInsnNode insn : body) {
                copy.add(insn.clone(labels));
            }
            ctor.instructions.insert(call, copy);
        }
    }

    private static void inject(MethodNode handler, ClassNode target) {
        AnnotationNode ann = find(handler.invisibleAnnotations, INJECT_DESC);
        boolean cancellable = Boolean.TRUE.equals(value(ann, "cancellable"));
        Object at = value(ann, "at");
        boolean tail = false;
        if (at instanceof List) {
            for (Object a : (List<?>) at) {
                Object where = value((AnnotationNode) a, "value");
                // Only TAIL is honoured here; Mixin also supports HEAD, RETURN, INVOKE and other
                // injection points.
                if ("TAIL".equals(where)) {
                    tail = true;
                } else {
                    System.err.println("[Mixin stand-in] @At(\"" + where + "\") is not supported, ignored on "
                            + handler.name);
                }
            }
        }
        if (!tail) {
            return;
        }
        // The target descriptor is built from the handler's arguments minus CallbackInfo, so a
        // handler must repeat every target argument; Mixin also accepts a handler that takes only
        // CallbackInfo.
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        if (handlerArgs.length == 0 || !handlerArgs[handlerArgs.length - 1].getInternalName().equals(CALLBACK_INFO)) {
            System.err.println("[Mixin stand-in] handler " + handler.name + " does not end with CallbackInfo");
            return;
        }
        Type[] args = new Type[handlerArgs.length - 1];
        System.arraycopy(handlerArgs, 0, args, 0, args.length);
        String targetDesc = Type.getMethodDescriptor(Type.VOID_TYPE, args);
        Object methods = value(ann, "method");
        if (!(methods instanceof List)) {
            return;
        }
        for (Object n : (List<?>) methods) {
            String name = (String) n;
            // Names come from the fixed two-entry table or stay as written, where Mixin maps
            // target names through the mod's refmap.
            String mapped = METHOD_NAMES.getOrDefault(target.name + "." + name, name);
            MethodNode method = findMethod(target, mapped, targetDesc);
            // Static targets are skipped here, while Mixin injects into them from a static
            // handler.
            if (method == null || (method.access & Opcodes.ACC_STATIC) != 0) {
                System.err.println("[Mixin stand-in] no instance method " + mapped + targetDesc + " in "
                        + target.name + " for handler " + handler.name);
                continue;
            }
            // A call goes before every RETURN, which is how Mixin treats RETURN; Mixin's TAIL
            // injects only before the method's final return.
            List<AbstractInsnNode> returns = new ArrayList<>();
            for (AbstractInsnNode insn : method.instructions) {
                if (insn.getOpcode() == Opcodes.RETURN) {
                    returns.add(insn);
                }
            }
            boolean isPrivate = (handler.access & Opcodes.ACC_PRIVATE) != 0;
            for (AbstractInsnNode ret : returns) {
                InsnList call = new InsnList();
                call.add(new VarInsnNode(Opcodes.ALOAD, 0));
                int slot = 1;
                for (Type arg : args) {
                    call.add(new VarInsnNode(arg.getOpcode(Opcodes.ILOAD), slot));
                    slot += arg.getSize();
                }
                call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
                call.add(new InsnNode(Opcodes.DUP));
                call.add(new LdcInsnNode(name));
                call.add(new InsnNode(cancellable ? Opcodes.ICONST_1 : Opcodes.ICONST_0));
                call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>",
                        "(Ljava/lang/String;Z)V", false));
                // The handler keeps its own name in the target, unlike Mixin, which renames merged
                // handler methods with a unique prefix.
                call.add(new MethodInsnNode(isPrivate ? Opcodes.INVOKESPECIAL : Opcodes.INVOKEVIRTUAL,
                        target.name, handler.name, handler.desc, false));
                method.instructions.insertBefore(ret, call);
            }
        }
    }
}
