/*
 * For each module name, the generated root class is loaded by reflection and fills a fresh map of
 * group name to group class. Each group class is then instantiated and added to LogisticsCenter.
 * The library's module is handled first, so its groups are in place before the app's.
 */
package app.ui.wiring;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.fennono.lib_base.utils.ExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands ARouter the route groups that arouter-compiler generates (ARouter$$Root$$app for the app's
 * {@code @Route} screens, ARouter$$Root$$arouterapi for the library's own services), as the
 * arouter-register plugin does in an APK build; ARouter's dex scan finds none where there is no APK.
 * Call it before ARouter.init, which looks up the library's interceptor service by route.
 */
public final class RouteRegistry {

    public static void register() {
        for (String module : new String[]{"arouterapi", "app"}) {
            try {
                // A fresh map per module keeps one module's groups from being added again with the
                // next module.
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (Exception e) {
                // A failure skips only the rest of the current module; the other module is still
                // tried. The error is printed only in debug builds.
                ExceptionUtils.print(e);
            }
        }
    }
}
