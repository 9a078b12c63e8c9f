/*
 * Checks under Robolectric that the manager's no-argument init leaves Fresco's pipeline with the
 * default cache key factory, and that a later init with a given config takes its place.
 */
package com.calsalio.frescosupport;

import static org.junit.Assert.assertSame;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrescoManagerTest {
    @Test
    public void initUsesDefaultOrGivenConfig() {
        // Test mode keeps SoLoader from loading native libraries, which the JVM test runtime
        // cannot provide.
        SoLoader.setInTestMode();
        FrescoManager manager = FrescoManager.getInstance(RuntimeEnvironment.getApplication());
        manager.init();
        assertSame(DefaultCacheKeyFactory.getInstance(), Fresco.getImagePipeline().getCacheKeyFactory());
        // The empty anonymous subclass gives an instance distinct from the default singleton, so
        // assertSame can tell them apart.
        DefaultCacheKeyFactory keys = new DefaultCacheKeyFactory() {};
        manager.init(ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication()).setCacheKeyFactory(keys).build());
        assertSame(keys, Fresco.getImagePipeline().getCacheKeyFactory());
    }
}
