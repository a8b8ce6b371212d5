/*
 * Supplies a fragment shader that blends each video texel with the texel at the same coordinate in
 * a second 2D texture, per channel, as 1 - (1 - video) / filter.
 */
package com.dornetec.dianxincalligraphy.gsy.effect;

import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class BitmapEffect implements GSYVideoGLView.ShaderInterface {



    @Override
    public String getShader(GLSurfaceView glSurfaceView) {
        // Example: video 0.5 with filter 0.5 gives 1 - 0.5/0.5 = 0; video 0.2 with filter 0.5
        // gives 1 - 0.8/0.5 = -0.6, which is clamped to 0 when written to a normalized colour
        // buffer.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                //输入的视频参数
                "uniform samplerExternalOES sTexture;\n" +
                //输入的滤镜纹理
                "uniform sampler2D sTexture2;\n" +
                "void main() {\n" +
                "  vec4 c2 = texture2D(sTexture, vTextureCoord);\n" +
                "  vec4 c1 = texture2D(sTexture2, vTextureCoord);\n" +
                "  vec4 whiteColor = vec4(1.0);\n" +
                "  gl_FragColor = whiteColor - (whiteColor - c2) / c1;\n" +
                "}\n";
    }
}
