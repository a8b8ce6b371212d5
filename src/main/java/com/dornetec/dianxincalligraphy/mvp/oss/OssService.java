/*
 * Uploads user images to an Alibaba Cloud OSS bucket and deletes them, using one lazily created
 * OSS client shared through a singleton. upload builds an object key under dir, sends it
 * asynchronously and, on success, passes the public URL built from bucket, endpoint and key to the
 * listener. delete removes a key under the same dir. The two static helpers produce random
 * 32-character names, and both upload and delete reach the client through getOSS themselves.
 */
package com.dornetec.dianxincalligraphy.mvp.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.interfaces.IOssUploadListener;

import java.util.Random;

public class OssService {

    public interface OnUploadListener {
        void onFailure(int id);

        void onSuccess(int id, String fileName, String url);

        void onProgress(int id, long currentSize, long totalSize);
    }

    public static String prefix = "https://xxx.oss-xxxx.com/";
    public static String endpoint = SimonUrl.OSS_ENDPOINT;
    public static String bucketName = "shufakao";
    /**
     * Folder prefix prepended to every object key, both in upload and in delete.
     */
    public static String dir = "UserInfo/";

    /**
     * Built once by getOSS and reused; later calls ignore their Context argument.
     */
    private OSS mOSS;
    /**
     * Key of the most recent upload; the success callback reads it when building the returned URL.
     */
    public String imageName;

    private static OssService mInstance;

    /**
     * Creates the instance on first use and returns the same object afterwards.
     */
    public static OssService getInstance() {
        if (mInstance == null) {
            synchronized (OssService.class) {
                mInstance = new OssService();
            }
        }
        return mInstance;
    }


    /**
     * Only the first call's Context is used to build the client; it is kept in mOSS for every
     * later request.
     */
    private OSS getOSS(Context mContext) {
        if (mOSS == null) {
            //使用自签名
            OSSCredentialProvider credentialProvider = OssConfig.
                    newCustomSignerCredentialProvider();

            ClientConfiguration config = new ClientConfiguration();
            config.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            config.setSocketTimeout(15 * 1000); // socket超时，15秒
            config.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            config.setMaxErrorRetry(2); // 失败后最大重试次数，2次

            // 新建一个OSS的对象，通过这个对象进行文件的相关操作。
            mOSS = new OSSClient(mContext, endpoint, credentialProvider, config);
        }
        return mOSS;
    }

    /**
     * 上传文件到OSS平台
     *
     * @param mContext
     * @param fileName 文件的完整名
     * @param path     本地文件的绝对路径
     * @param listener 回调接口
     */
    public void upload(Context mContext, String fileName, String path,
                       final IOssUploadListener listener) {

        // A timestamp in milliseconds is appended after the whole file name, extension included:
        // fileName a.png at 12345 gives the key UserInfo/a.png12345.
        String uploadPath = dir + fileName + System.currentTimeMillis();
        // The callback reads this field rather than the local key, so it reports whatever key the
        // latest upload call stored.
        imageName = uploadPath;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, uploadPath, path);

        // 文件元信息的设置是可选的
        ObjectMetadata metadata = new ObjectMetadata();
        // The content type is fixed to image/jpg whatever the file at path actually holds.
        metadata.setContentType("image/jpg"); // 设置content-type
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged; neither listener receives it.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

            }
        });

        getOSS(mContext).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LT.R_i("上传头像success!");
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                //返回上传地址
                String url = "https://" + bucketName + "." + endpoint + "/" + imageName;
                listener.onSuccess(url);
            }

            // Failures are only logged here; the listener gets no call, so a caller waiting on it
            // hears nothing.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * deletePath is relative to dir, so pass the name without the UserInfo/ prefix; the outcome is
     * only logged and the caller is not told.
     */
    public void delete(Context mContext, String deletePath) {


        LT.C_e(dir + deletePath);
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, dir + deletePath);

        getOSS(mContext).asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                LT.R_i("删除上一张头像success!");
                Log.d("asyncCopyAndDelObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Each of 32 rounds draws an index from 0 to 61 and appends the single alphabet character at
     * that position; .png is then added, giving a 36-character name. java.util.Random is used, so
     * names are not cryptographically unpredictable.
     */
    public static String getUUIDByRules32Image() {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            Random ran = new Random();
            for (int i = 0; i < 32; i++) {
                int index = ran.nextInt(62);
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".substring(index, index + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback name is returned only if an exception stopped sb from being created.
        if (sb == null) {
            return "getUUIDByRules32Image.png";
        }
        return sb + ".png";
    }


    /**
     * Same 32 random letters and digits as getUUIDByRules32Image but without an extension.
     */
    public static String get32Image() {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            Random ran = new Random();
            for (int i = 0; i < 32; i++) {
                int index = ran.nextInt(62);
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".substring(index, index + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sb == null) {
            return "getUUIDByRules32Image";
        }
        return sb.toString();
    }

}
