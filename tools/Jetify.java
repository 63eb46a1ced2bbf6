/*
 * Copies the jar named by the first argument to the path in the second, rewriting class references
 * along the way. Each entry is read fully into memory. Class files are passed through an ASM
 * ClassRemapper whose map swaps the first matching old prefix in PREFIXES for its replacement.
 * Every other entry is written back byte for byte.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool (run by tools/prepare-android.sh): rewrites an AAR's classes.jar that was built on the
 * old Android support library so that it refers to the AndroidX and Material classes this app
 * ships. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * The first matching key wins, so the order of insertion matters, and LinkedHashMap keeps that
     * order.
     */
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // Whole class names used as keys also match nested classes, so CoordinatorLayout$Behavior
        // maps to androidx/coordinatorlayout/widget/CoordinatorLayout$Behavior.
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/design/widget/FloatingActionButton", "com/google/android/material/floatingactionbutton/FloatingActionButton");
        PREFIXES.put("android/support/design/widget/Snackbar", "com/google/android/material/snackbar/Snackbar");
        PREFIXES.put("android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/");
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        // This must come before the general v4/view/ entry, or ViewPager would become
        // androidx/core/view/ViewPager.
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v7/content/res/", "androidx/appcompat/content/res/");
        PREFIXES.put("android/support/v7/widget/", "androidx/appcompat/widget/");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // The text after the prefix is kept, so android/support/v4/view/ViewCompat
                        // becomes androidx/core/view/ViewCompat.
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = readAll(in);
                if (entry.getName().endsWith(".class")) {
                    // With flag 0, the frames and max values read from the input are copied rather
                    // than recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // Only the entry name is carried over, and entries keep their input order.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // ZipInputStream signals end of stream at the end of the current entry, so this collects
        // only that entry's bytes.
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
