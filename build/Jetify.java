/*
 * Walks every file ending in .class under the folder given as the first argument and overwrites
 * each one in place with a rewritten copy. rewrite copies the header, then re-reads each
 * constant-pool entry by its tag and writes it back, editing only the tag-1 strings through MAP.
 * It then copies the remaining bytes unchanged. Pool entries keep their count and positions, so
 * indices used in the rest of the class still point at the same entries.
 */
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

/**
 * Points the support-library references of the classes below a folder at their androidx and material
 * equivalents, as Android's jetifier does: the Maven Central builds of SmartRefreshLayout still name
 * android.support classes. Rewrites the UTF-8 entries of each class file's constant pool, leaving the rest as it is.
 */
public class Jetify {
    /**
     * Pairs are applied in order with String.replace on every string, so a specific class must
     * come before a package prefix that also matches it. If android/support/v4/view/ came first,
     * ViewPager would become androidx/core/view/ViewPager. replace also hits prefixes inside
     * descriptors such as Landroid/support/annotation/NonNull;.
     */
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        // Files.walk recurses into subfolders and is closed by the try-with-resources. Without
        // args[0] the run ends in ArrayIndexOutOfBoundsException.
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // The stream is turned into an Iterable so the loop body can throw the checked
            // IOException from Files.write, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, rewrite(Files.readAllBytes(p)));
            }
        }
    }

    /**
     * Rebuilds the class bytes with every pool string passed through MAP. The output buffer gets
     * 256 spare bytes because replacements can lengthen strings.
     */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // Magic number, then the minor and major version, copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the slots in use, because slot 0 does not exist, hence the
        // loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use modified UTF-8 with a two-byte length, the same
                    // encoding the class format uses. A string longer than 65535 bytes after
                    // replacement makes writeUTF throw.
                    String s = in.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                // Long and double entries take two pool slots, so i is advanced once more.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag stops the rewrite because its size cannot be known, and main then
                // stops without writing that file.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the pool is copied as it is.
        in.transferTo(out);
        return buf.toByteArray();
    }
}
