/*
 * Robolectric tests that check the packaged app's manifest entries, resources and ad layouts
 * against the generated R and Manifest constants. Every test reads through the application and
 * package manager held in the instance fields, which JUnit sets up again for each test, so the
 * tests need no particular order.
 */
package pl.net.zenbetor.goldenslots;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();

    @Test
    public void appPackageLoads() throws Exception {
        ApplicationInfo info = pm.getApplicationInfo("pl.net.zenbetor.goldenslots", PackageManager.GET_META_DATA);
        // Label, icon, banner, theme and Play services version are compared as one array, so a
        // failure prints both full lists side by side.
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector,
            app.getResources().getInteger(R.integer.google_play_services_version)},
            new int[] {info.labelRes, info.icon, info.banner, info.theme, info.metaData.getInt("com.google.android.gms.version")});
        assertEquals(app.getString(R.string.app_id), info.metaData.getString("com.google.android.gms.games.APP_ID"));
    }

    @Test
    public void pushPermissionIsDeclaredAndUsed() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        // The app's constant must equal the one in the dralatec library, so both point to the same
        // permission string.
        assertEquals(name, com.dralatec.DralatecApp.Manifest.permission.C2D_MESSAGE);
        assertTrue(name.startsWith(app.getPackageName() + "."));
        // Signature protection lets only apps signed with the same certificate hold this
        // permission.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }

    @Test
    public void everyConstantOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Builds the expected "package:type/entry" name, for example the package, then
                // ":string/app_name", which the resource table must return for the field's id.
                String name = app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void adViewsInflate() {
        LayoutInflater inflater = LayoutInflater.from(app);
        assertEquals(R.id.unityAdsPauseButton, inflater.inflate(R.layout.unityads_button_pause, null).getId());
        // The cast requires the paused layout's root view to be a TextView.
        TextView paused = (TextView) inflater.inflate(R.layout.unityads_view_video_paused, null);
        assertEquals(app.getText(R.string.unityads_tap_to_continue), paused.getText());
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        // Depends on ids in this range being consecutive. The pause button is skipped because it
        // is in the separate pause layout, not the play layout.
        for (int id = R.id.unityAdsMuteButtonSpeakerWaves; id <= R.id.unityAdsAudioToggleView; id++) {
            if (id != R.id.unityAdsPauseButton) assertNotNull(play.findViewById(id));
        }
    }
}
