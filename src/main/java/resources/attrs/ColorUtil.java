package resources.attrs;

/**
 * Status and navigation bar colours of the thirteen themes that the settings styles set, by theme
 * index 0 to 12.
 */
public final class ColorUtil {

    private static final int[] STATUS_BAR_COLORS = new int[] {
            0xFF5D4037, // 0 leather brown
            0xFF1565C0, // 1 blue
            0xFF2E7D32, // 2 green
            0xFF6A1B9A, // 3 purple
            0xFFC62828, // 4 red
            0xFF00695C, // 5 teal
            0xFFEF6C00, // 6 orange
            0xFF283593, // 7 indigo
            0xFF424242, // 8 grey
            0xFFAD1457, // 9 pink
            0xFFE65100, // 10 halloween
            0xFF880E4F, // 11 dia de muertos
            0xFFB71C1C  // 12 natale
    };

    private static final int[] NAVIGATION_BAR_COLORS = new int[] {
            0xFF3E2723,
            0xFF0D47A1,
            0xFF1B5E20,
            0xFF4A148C,
            0xFF8E0000,
            0xFF004D40,
            0xFFBF360C,
            0xFF1A237E,
            0xFF212121,
            0xFF880E4F,
            0xFF000000,
            0xFF4A0072,
            0xFF1B5E20
    };

    private ColorUtil() {
    }

    public static int getStatusBarColor(int theme) {
        return STATUS_BAR_COLORS[theme];
    }

    public static int getNavigationBarColor(int theme) {
        return NAVIGATION_BAR_COLORS[theme];
    }
}
