// Stand-in for FML's FMLLoader: never a production install.
package net.neoforged.fml.loading;

public class FMLLoader {
    public static boolean isProduction() {
        return false;
    }
}
