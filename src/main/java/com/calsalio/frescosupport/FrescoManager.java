/*
 * Initializes Fresco through a lazily created singleton: getInstance keeps the first context it
 * receives, and init passes that context's application context, with the given or a default
 * pipeline config, to Fresco.initialize.
 */
package com.calsalio.frescosupport;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco帮助类管理器
 * 使用Fresco之前进行初始化
 * 单例模式
 */
public class FrescoManager {
    private static FrescoManager instance;

    /**上下文*/
    private static Context mContext;

    private FrescoManager() {
    }

    public static FrescoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FrescoManager.class) {
                if (instance == null) {
                    // Only the first call's context is stored; later calls skip this block and
                    // ignore their context.
                    mContext = context;

                    instance = new FrescoManager();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        // A null config makes the overload fall back to FrescoConfig's default.
        init(null);
    }

    /**
     * 初始化
     *
     * @param config ImagePipelineConfig
     */
    public void init(ImagePipelineConfig config) {
        //初始化Fresco
        Fresco.initialize(mContext.getApplicationContext(),
                config == null ? FrescoConfig.getImagePipelineConfig(mContext.getApplicationContext()) : config);
    }
}

/**默认配置*/
class FrescoConfig {
    static ImagePipelineConfig getImagePipelineConfig(Context context) {
        // Builds a config with all builder settings left at their defaults.
        return ImagePipelineConfig.newBuilder(context).build();
    }
}
