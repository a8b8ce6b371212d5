package com.dornetec.dianxincalligraphy.config;

/**
 * 图片缓存配置
 */
public class GlideCatchConfig {

    /**
     * 图片缓存大小
     */
    public static final int GLIDE_CATCH_SIZE = 300000000;//300M

    /**
     * 保存缓存图片的地方
     */
    public static final String GLIDE_CARCH_DIR = "image_catch";

}
