package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest declares the app's Glide module, so Glide starts with its cache sizes. */
@RunWith(RobolectricTestRunner.class)
public class CusGlideModuleTest {

    @Test
    public void glideUsesAnEighthOfTheHeapForItsBitmapPool() {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        // the module sizes the pool from the heap ceiling as an int, an eighth of it
        assertEquals((int) Runtime.getRuntime().maxMemory() / 8, glide.getBitmapPool().getMaxSize());
    }
}
