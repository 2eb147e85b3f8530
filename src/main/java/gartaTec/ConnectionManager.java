/*
 * Holds one PomeloClient, rebuilt by startClient, and passes socket events into it. startClient
 * releases any earlier client and attaches listeners. The handshake listener notifies SdkFacade
 * and the EventBus, the push listener posts raw payloads to the EventBus, and the disconnect
 * listener cancels SocketManager. It then registers the push routes through RequestManager and
 * starts the handshake. onBinaryMessage, onClosed and onFailure forward to whichever client is
 * current and do nothing before startClient has run.
 */
package gartaTec;

import RendaLix.DebugLog;

import android.util.Log;

import beldeTra.PomeloClient;

import com.appsflyer.AnalyticsWrapper;

import java.nio.ByteBuffer;

import lanbeBex.PushListener;
import lanbeBex.DisconnectListener;

import org.json.JSONObject;

/**
 * 链接的管理类
 * 
 */
public class ConnectionManager 
{
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static ConnectionManager instance;
	
	private static final String TAG = fExoANu_smashball.StringDecoder.decode( new byte[]{}, "");
	
	private PomeloClient client = null;
	
	private long startTime = 0;	
	
	public static ConnectionManager getInstance()
	{
		if (instance == null)
		{
			instance = new ConnectionManager();
		}
		return instance;
	}
	
	public void init()
	{
		RequestManager.getInstance().init();
	}

	public PomeloClient getClient() 
	{
		return client;
	}

	public long getStartTime()
	{
		// Falls back to the current time whenever startTime is zero or negative.
		return startTime > 0 ? startTime : System.currentTimeMillis();
	}	
	
	public void startClient()
	{
		// The previous client is recycled before the field is replaced, so a restart leaves just
		// the new instance attached here.
		if (this.client != null)
		{
			this.client.recycle();
			this.client = null;
		}
		
		// Assigned before subscribePushes runs, because RequestManager reads this field through
		// getClient and skips registration while it is null.
		this.client = new PomeloClient();
		
		// 是否输出调试日志
		this.client.setVerboseLogging(DebugLog.getDebug());		
		
		
		// 连接网络的事件通知
		this.client.setHandshakeListener(new beldeTra.HandshakeListener() 
		{			
			// Runs on the handshake reply: tells SdkFacade the connection is up, then broadcasts
			// an event with a null payload.
			@Override
			public void onHandshake(PomeloClient connection,JSONObject reply) 
			{
				Log.v(fExoANu_smashball.StringDecoder.decode( new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode( new byte[]{}, ""));
				
				cynelin.SdkFacade.getInstance().onPomeloConnected();
				
				//通知
				JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.niK58kh_smashball, null);
			}
		});
		
		// 消息
		this.client.setPushListener(new PushListener()
		{
			@Override
			public void onPush(String payload) 
			{
				try 
				{
					// Only body is set here; route stays unset, unlike the pushes built in
					// RequestManager.
					klBvDAu_smashball.GameMessage gameServerResponse = new klBvDAu_smashball.GameMessage();
					gameServerResponse.body = payload;
					JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.HK0QbTE_smashball, gameServerResponse);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});		
		
		// 错误
		this.client.setDisconnectListener(new DisconnectListener()
		{
			@Override
			public void onDisconnected() {
				// SocketManager is cancelled first; any exception from the error report is
				// swallowed so it cannot escape the listener.
				SelraNo.SocketManager.getInstance().cancel();
				try {
					AnalyticsWrapper.reportError(fExoANu_smashball.StringDecoder.decode( new byte[]{}, ""));
				} catch (Exception ex) {
					
				}
			}
		});		
		
		// 注册所有通知
		RequestManager.getInstance().subscribePushes();
		
		// The start notice and handshake come last, so every listener and push route is in place
		// before the handshake begins.
		cynelin.SdkFacade.getInstance().onPomeloStart();
		
		// 开始服务
		this.client.startHandshake();
	}
	
	// 发布二进制
	public void onBinaryMessage(okio.ByteString message)
	{
		if (this.client != null) {			
			// Copies the okio bytes into a heap buffer for the client's frame handling; frames
			// arriving before startClient are dropped.
			this.client.onFrame(ByteBuffer.wrap(message.toByteArray()));
		}
	}
	
	// 抛出事件
	public void onClosed(final int code, final String reason)
	{
		if (this.client != null)
		{
			this.client.onClosed(code, reason);
		}
	}	
	
	// 抛出字符串
	public void onFailure(final String content)
	{
		if (this.client != null)
		{
			this.client.onFailure(content);
		}
	}		
	
	
	
	
	
}
