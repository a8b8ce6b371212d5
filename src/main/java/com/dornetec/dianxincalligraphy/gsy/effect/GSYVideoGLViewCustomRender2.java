/*
 * Draws each video frame a second time at 80% size around the centre. The base renderer draws the
 * frame first, then this class overwrites the MVP uniform with a 0.8 scale, issues another
 * four-vertex strip draw, and blocks on glFinish.
 */
package com.dornetec.dianxincalligraphy.gsy.effect;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.opengles.GL10;

/**
 * 功能描述:自定义渲染，缩放画面
 */
public class GSYVideoGLViewCustomRender2 extends GSYVideoGLViewSimpleRender {


    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        // No program is bound here, so the second draw reuses whatever program and vertex state
        // the superclass draw left bound.
        float[] mvpMatrix = new float[16];
        //初始化为单位矩阵
        Matrix.setIdentityM(mvpMatrix, 0);

        //缩放
        Matrix.scaleM(mvpMatrix, 0, 0.8f, 0.8f, 1.0f);

        //绑定外部需要处理的矩阵buffer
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


    public GSYVideoGLViewCustomRender2() {

    }
}
