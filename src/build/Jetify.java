/*
 * Rewrites Support Library type names inside the class files of each jar given as an argument,
 * using ASM's ClassRemapper with a prefix table. For each jar, main copies every entry into a new
 * in-memory zip. Class files that mention the old package go through ClassReader, the remapper and
 * ClassWriter on the way. The file on disk is replaced only after that zip is complete, and only
 * if some class's bytes changed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * What Android's Jetifier does for a Gradle build with android.enableJetifier=true: rewrites references to
 * old Support Library classes in a library jar to their AndroidX classes (SmartRefreshLayout 2.0.x, ARouter
 * and Logger are built on the Support Library). Only the classes below are mapped; others stay as they are.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java file.jar... (rewritten in place when anything maps)
 */
public class Jetify {
    /**
     * Rows are checked top to bottom and the first matching prefix wins, so a specific class must
     * come before a broader package prefix. ViewPager is listed before android/support/v4/view/;
     * otherwise it would become androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The match is by prefix and keeps the rest of the name, so
                // android/support/v4/app/FragmentManager matches the Fragment row and becomes
                // androidx/fragment/app/FragmentManager.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String jar : args) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean changed = false;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar)); ZipOutputStream zo = new ZipOutputStream(out)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] b = in.readAllBytes();
                    // ISO-8859-1 turns each byte into exactly one char, so this cheap scan finds
                    // the package's bytes; a class without them is copied unchanged and skips ASM.
                    if (e.getName().endsWith(".class") && new String(b, "ISO-8859-1").contains("android/support/")) {
                        ClassWriter w = new ClassWriter(0);
                        new ClassReader(b).accept(new ClassRemapper(w, remapper), 0);
                        byte[] nb = w.toByteArray();
                        changed |= !Arrays.equals(b, nb);
                        b = nb;
                    }
                    zo.putNextEntry(new ZipEntry(e.getName()));
                    zo.write(b);
                }
            }
            // This runs after try-with-resources has closed zo, so the zip's central directory has
            // already been written into out.
            if (changed) Files.write(Paths.get(jar), out.toByteArray());
        }
    }
}
