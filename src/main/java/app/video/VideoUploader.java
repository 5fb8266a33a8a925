/*
 * Uploads a local video file to Alibaba Cloud OSS and returns the generated object name. The
 * constructor builds the OSS client once, from the access key pair held in OssUploader. If either
 * key is empty or the setup throws, the client stays null and every upload returns null.
 * uploadVideo names the object by hashing the user id, the current time and the path. It then puts
 * the file with a blocking putObject call and returns null on any client or service error.
 */
package app.video;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.calmefen.www.app.base.ArtApplication;

import app.util.ArtLog;
import app.util.FileNameUtils;
import app.util.OssUploader;
import app.util.StringUtils;
import config.ImageConfig;

public class VideoUploader {
    private OSSCredentialProvider credentialProvider;
    private OSS ossClient;

    public VideoUploader() {
        initOssClient();
    }

    private void initOssClient() {
        try {
            // The null check on credentialProvider limits the setup to a single run per instance.
            // If either key is empty, both fields stay null.
            if (credentialProvider == null && StringUtils.isNotEmpty(OssUploader.accessKeyId) && StringUtils.isNotEmpty(OssUploader.accessKeySecret)) {
                credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssUploader.accessKeyId, OssUploader.accessKeySecret);
                ClientConfiguration conf = new ClientConfiguration();
                // The connect timeout is 15 s and the socket timeout is 60 s, with at most 5
                // concurrent requests and 2 retries on error.
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(60 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                // getAuthority takes the host part of OSS_ENDPOINT, which is then passed to
                // setIpWithHeader.
                conf.setIpWithHeader(Uri.parse(ImageConfig.OSS_ENDPOINT).getAuthority());
                ossClient = new OSSClient(ArtApplication.getInstance(), ImageConfig.OSS_ENDPOINT, credentialProvider, conf);

            }
        } catch (Exception e) {
            // ossClient is assigned only as the last setup step, so after a failure it also
            // remains null.
            credentialProvider = null;
            ArtLog.logError(e.toString());
        }
    }

    public String uploadVideo( String filePath) {

        // Null or empty paths are rejected before a name is built or any upload is attempted.
        if (!StringUtils.isNotEmpty(filePath)) {
            return null;
        }

        ArtLog.logError("要上传的视频路径是  " + filePath);
        // Mixing the current milliseconds into the hash gives each upload its own name, so the
        // same file uploaded twice gets two keys. ".mp4" is appended whatever the file's real
        // format is.
        String name = FileNameUtils.hashName(ArtApplication.getInstance().getUser().getUid() + Long.toString(System.currentTimeMillis()) + filePath) + ".mp4";

        if (ossClient == null) {
            return null;
        }
        // The request pairs the fixed bucket with the hashed object key and the local source path.
        PutObjectRequest put = new PutObjectRequest("51art", name, filePath);
        try {
            ossClient.putObject(put);
            ArtLog.logError("视频上传成功");
        } catch (ClientException e) {
            // 本地异常如网络异常等
            ArtLog.logError("本地异常如网络异常等");
            e.printStackTrace();
            // Client-side failures, such as network errors, end the upload with null.
            return null;
        } catch (ServiceException serviceException) {
            // 服务异常
            ArtLog.logError("服务异常");
            ArtLog.logError(serviceException.getErrorCode());
            ArtLog.logError(serviceException.getRequestId());
            ArtLog.logError(serviceException.getHostId());
            ArtLog.logError(serviceException.getRawMessage());
            // Service errors are logged with their code, request id, host id and raw message, and
            // also return null.
            return null;
        }
        // A non-null result is the object key under which the file now sits in the bucket.
        return name;

    }



}
