/*
 * Runs the main screen. The user types up to 30 characters and taps translate. A worker thread
 * then POSTs the text as a form field and parses the JSON reply. A main-thread handler either
 * fills two result text views and stores two audio URLs, or hides the result area, shows a toast
 * and runs a TranslateCallback. The two audio buttons pass those stored URLs to a VoiceFetchTask,
 * so they rely on an earlier successful translation. The bottom navigation buttons open three
 * other pages, and onCreate routes every click through onClick and starts the full-screen ad check
 * from the base class.
 */
package com.britedex.minnanqi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britedex.myutil.common.ToastUtil;
import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minwo.minwopage;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import callback.TranslateCallback;

import request.TranslateResponseCallback;
import request.VoiceFetchTask;

import org.json.JSONObject;

public class MainActivity extends minnanbase
{
    public EditText inputText;
    public LinearLayout resultLayout;

    public TextView fayin3Text;
    public TextView fayin5Text;

    /**
     * Set only by a successful translation and replaced by each later success, so the audio
     * buttons always use the latest result; both stay null before the first success.
     */
    public String fayinVoice3Url;
    public String fayinVoice4Url;

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.main_fanyi)
        {
            String text = inputText.getText().toString();

            // 检查输入是否有效
            if (!text.isEmpty() && text.length() <= 30)
            {
                // 设置回调
                TranslateCallback callback = new TranslateCallback(this, 0);

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder( ).permitAll( ).build( );
                StrictMode.setThreadPolicy(policy);

                // Bound to the main looper, so work posted from the worker thread touches views on
                // the UI thread, as Android requires.
                Handler mainHandler = new Handler(Looper.getMainLooper( ));

                // 在后台线程请求，结果交回主线程显示
                Executor executor = Executors.newSingleThreadExecutor( );
                // Worker body. resultJson is set only when a 200 reply parses as JSON, and failure
                // is set on a non-200 status or when anything in the try throws; the main-thread
                // step below decides from these two values.
                executor.execute(( ) -> {
                    JSONObject resultJson = null;
                    Runnable failure = null;
                    HttpURLConnection connection = null;
                    try
                    {
                        // 创建URL
                        URL url = new URL("http://v.laojuhui.com/FD/FangYanMinNanfanyi.ashx");

                        // 打开连接
                        connection = (HttpURLConnection) url.openConnection( );

                        // 设置请求方法为POST
                        connection.setRequestMethod("POST");

                        // 设置请求头
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setRequestProperty("Accept", "*/*");
                        connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                        connection.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9");
                        connection.setRequestProperty("Connection", "keep-alive");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        connection.setRequestProperty("Origin", "http://mn.chaofayin.com");
                        connection.setRequestProperty("Referer", "http://mn.chaofayin.com/");
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");

                        // 构建POST数据
                        String postData = "txt=" + URLEncoder.encode(text, "UTF-8") + "&type="; // type参数为空

                        // 发送POST数据
                        OutputStream os = connection.getOutputStream( );
                        os.write(postData.getBytes("UTF-8"));
                        os.flush( );
                        os.close( );

                        // 检查响应代码
                        int responseCode = connection.getResponseCode( );
                        if (responseCode == HttpURLConnection.HTTP_OK)
                        {
                            // 读取响应内容
                            // 请求头要了 gzip/deflate，按服务器声明的压缩方式解压
                            InputStream body = connection.getInputStream( );
                            // Because Accept-Encoding was set by hand, the body arrives exactly as
                            // the server encoded it. A missing header, or any value other than
                            // gzip or deflate, leaves the stream unwrapped.
                            String encoding = connection.getContentEncoding( );
                            if ("gzip".equalsIgnoreCase(encoding))
                            {
                                body = new GZIPInputStream(body);
                            }
                            else if ("deflate".equalsIgnoreCase(encoding))
                            {
                                body = new InflaterInputStream(body);
                            }
                            BufferedReader reader = new BufferedReader(new InputStreamReader(body, "UTF-8"));
                            StringBuilder response = new StringBuilder( );
                            String line;
                            // Lines are joined without separators. This is harmless for JSON,
                            // where newlines outside strings are only whitespace.
                            while ((line = reader.readLine( )) != null)
                            {
                                response.append(line);
                            }
                            reader.close( );

                            // 解析响应JSON
                            resultJson = new JSONObject(response.toString( ));

                            // 使用缩进将JSON转换为字符串
                            String jsonString = resultJson.toString(2);

                            // 打印格式化后的JSON
                            Log.d("log MinnanRequest", "响应 JSON: " + jsonString);
                        }
                        else
                        {
                            // 记下回调，传递错误状态码
                            failure = new TranslateResponseCallback(callback, responseCode, 0);
                            Log.d("log MinnanRequest", "请求失败，状态码：" + responseCode);
                        }
                    }
                    catch (Exception e)
                    {
                        // 记下回调，通知请求异常
                        failure = new TranslateResponseCallback(callback);
                        Log.d("log MinnanRequest", "Exception: " + e.getMessage( ));
                        e.printStackTrace( );
                    }
                    finally
                    {
                        // 关闭连接
                        if (connection != null)
                        {
                            // Runs on every path, whether the request succeeded, got a bad status
                            // or threw.
                            connection.disconnect( );
                        }
                    }

                    Log.d("log MinnanRequest", "resultJson: " + resultJson);

                    // These are effectively final copies, because the lambda below cannot capture
                    // resultJson or failure, which are reassigned above.
                    JSONObject answer = resultJson;
                    Runnable error = failure;
                    mainHandler.post(( ) -> {
                        // Success needs a parsed reply whose result field is true. optBoolean
                        // returns false when that field is missing, so a 200 reply without it goes
                        // to the else branch with error still null, and only the toast appears.
                        if (answer != null && answer.optBoolean("result"))
                        {
                            // 成功获取响应
                            JSONObject item = answer.optJSONObject("item");
                            Log.d("log MainActivity", "item: " + item);
                            String fromWords = item.optString("FromWords");
                            String fayin3 = item.optString("FaYin3");
                            // optString returns an empty string for a missing key, so a reply
                            // without FaYinVoice3 leaves an empty URL, not null.
                            fayinVoice3Url = item.optString("FaYinVoice3");
                            String fayin5 = item.optString("FaYin5");
                            fayinVoice4Url = item.optString("FaYinVoice4");

                            // 显示文本
                            fayin3Text.setText(fayin3);
                            fayin5Text.setText(fayin5);
                            // 显示控件
                            resultLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            resultLayout.setVisibility(View.GONE);
                            ToastUtil.show(MainActivity.this, "抱歉！翻译失败！我们会继续努力的！", 3);
                            // 提示之后运行回调
                            if (error != null)
                            {
                                // Posting again, instead of calling run directly, queues the
                                // callback as a later message behind the current one, after the
                                // toast has been issued.
                                mainHandler.post(error);
                            }
                        }
                    });
                });
            }
            else
            {
                // Reached for empty text or text over 30 characters. length counts UTF-16 units,
                // so 31 characters hides any old result and asks the user to split the sentence;
                // empty text only prompts and leaves the result area as it is.
                if (text.length() > 30)
                {
                    resultLayout.setVisibility(View.GONE);
                    ToastUtil.show(MainActivity.this, "句子太长，请分开翻译？", 3);
                }
                else {
                    ToastUtil.show(MainActivity.this, "您要翻译的话呢？", 3);
                }
            }
        }
        else if (id == R.id.fayin_3)
        {
            // 获取音频 URL
            String audioUrl = fayinVoice3Url;
            // Uses whatever fayinVoice3Url holds at the moment of the click, which is null before
            // any successful translation. Each click creates a fresh single-thread executor and
            // hands the task the main-looper handler along with the callback.
            TranslateCallback callback = new TranslateCallback(this, 1);
            // 调用带有回调的方法
            Executor executor = Executors.newSingleThreadExecutor();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            executor.execute(new VoiceFetchTask(audioUrl, "20", MainActivity.this, mainHandler,callback));
        }
        else if (id == R.id.fayin_4)
        {
            // 获取音频 URL
            String audioUrl = fayinVoice4Url;
            // Mirrors the branch above but uses fayinVoice4Url, callback code 2 and the string
            // "2".
            TranslateCallback callback = new TranslateCallback(this, 2);
            // 调用带有回调的方法
            Executor executor = Executors.newSingleThreadExecutor();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            executor.execute(new VoiceFetchTask(audioUrl, "2", MainActivity.this, mainHandler,callback));
        }
        else if (id == R.id.main_ketang)//主课堂
        {
            startActivity(new Intent(MainActivity.this, minketangpage.class));
        }
        else if (id == R.id.main_jihua)//主计划
        {
            startActivity(new Intent(MainActivity.this, minjihuapge.class));
        }
        else if (id == R.id.main_mine)//主我的
        {
            startActivity(new Intent(MainActivity.this, minwopage.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set first; otherwise initNavButtons and the findViewById calls below
        // return null, and the listener calls throw.
        setContentView(R.layout.main_activity);

        initNavButtons();

        inputText = findViewById(R.id.edit_query);
        Button translateButton = findViewById(R.id.main_fanyi);
        // The activity itself is the listener, so every wired view ends up in onClick above.
        translateButton.setOnClickListener(this);

        resultLayout = findViewById(R.id.fanyi_layout);

        ImageButton fayinButton_3 = findViewById(R.id.fayin_3);
        fayinButton_3.setOnClickListener(this);
        fayin3Text = findViewById(R.id.fayin_3_text);

        ImageButton fayinButton_4 = findViewById(R.id.fayin_4);
        fayinButton_4.setOnClickListener(this);
        fayin5Text = findViewById(R.id.fayin_4_text);

        //广告容器与全屏广告
        adContainer = findViewById(R.id.fullad);
        loadFullScreenAd();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Runs after super.onDestroy and sets the result area to INVISIBLE.
        resultLayout.setVisibility(View.INVISIBLE);
    }
}
