// Rewrites in place the classes of a jar built against the old Android support library to the
// androidx (and material) names that this build has, as Gradle's Jetifier does for an app with
// android.enableJetifier; a jar without such names stays as it is. android-build.sh runs it on
// the AARs' classes.jar. Only the names that the served AARs use are mapped (SmartRefreshLayout 2.x).
// Usage: java jetify.java <classes.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

public class jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]), tmp = Paths.get(args[0] + ".tmp");
        boolean changed = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes(), r = e.getName().endsWith(".class") ? rewrite(b) : b;
                changed |= !java.util.Arrays.equals(b, r);
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(r);
            }
        }
        if (changed) {
            Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.delete(tmp);
        }
    }

    /** The class file with each name in its constant pool's Utf8 entries mapped. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic, version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    String t = new String(s, StandardCharsets.ISO_8859_1);
                    for (String[] m : MAP) {
                        t = t.replace(m[0], m[1]);
                    }
                    out.writeShort(t.length());
                    out.write(t.getBytes(StandardCharsets.ISO_8859_1));
                    continue;
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2; // 7, 8, 16, 19, 20
            }
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
