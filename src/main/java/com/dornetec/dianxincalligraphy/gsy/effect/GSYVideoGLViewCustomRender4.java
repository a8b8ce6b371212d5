/*
 * Draws the video with the library's no-effect shader, scaled by the ratio of the current view
 * size to the surface size. onSurfaceCreated builds the program, and it must run before
 * onDrawFrame uses mProgram. Each frame, the base renderer draws first; then this class switches
 * to its own program, sets the texture and MVP matrices, and draws the quad again. initRenderSize
 * is overridden with a unit scale, so the base MVP matrix is left as it is.
 */
package com.dornetec.dianxincalligraphy.gsy.effect;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 功能描述:自定义渲染，按视图尺寸缩放画面
 */
public class GSYVideoGLViewCustomRender4 extends GSYVideoGLViewSimpleRender {

    /**
     * Program handle set in onSurfaceCreated; it stays at the int default 0 until then.
     */
    private int mProgram;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        mProgram = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
    }


    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        //使用这个函数通知渲染器要采用我们指定的程序去渲染图像。
        GLES20.glUseProgram(mProgram);
        float[] mvpMatrix = new float[16];
        //初始化为单位矩阵
        Matrix.setIdentityM(mvpMatrix, 0);
        //WidthRate、heightRate
        float widthRate = (float) mCurrentViewWidth / (float) mSurfaceView.getWidth();
        float heightRate = (float) mCurrentViewHeight / (float) mSurfaceView.getHeight();
        //按视图与surface的宽高比例缩放
        Matrix.scaleM(mvpMatrix, 0, widthRate, heightRate, 1.0f);


        //顶点摄影矩阵---------------
        //开启空间转换矩阵句柄
        //绑定外部需要处理的矩阵buffer
        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        //绑定内部需要处理的矩阵buffer
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, mvpMatrix, 0);


        //要画图像了，告诉向量点几个一组传的对应哪些点
        // mPositionHandle调用该函数通知渲染器按这样的方式去渲染某张2D图片，2个点定位一条边
        // 索A符号像的中线为(0,0)点开始计算
        /**
         *            z
         *            ^
         *            |
         *            |
         *  (-1,1)    |   (1,1)
         *         A  |  E
         *  (-1,0) C <-----> D(1,0)----->y
         *         B  |  F
         *  (-1,-1)   |   (1,-1)
         *            |
         *            v
         */
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        //Render（渲染）阶段。在此阶段，显卡会把顶点/像素源数据输入到光栅化单元，光栅化单元会对输入的数据进行逐个像素地处理，最终形成输出的图像。
        //完成GPU命令
        GLES20.glFinish();

    }

    @Override
    public void initRenderSize() {
        // Scaling by 1 on every axis leaves mMVPMatrix unchanged, and it replaces the base class's
        // own sizing step.
        Matrix.scaleM(mMVPMatrix, 0, 1.0f, 1.0f, 1.0f);
    }

}
