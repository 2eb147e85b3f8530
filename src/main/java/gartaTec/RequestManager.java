/*
 * Sends requests and subscribes push routes on the client held by ConnectionManager. post turns a
 * request object into JSON with Gson and sends it on a route. It hands the reply body, tagged with
 * that route, to the caller's listener, and by default it refuses unless SessionManager reports a
 * login. subscribePushes registers four update-notification routes, each posting body and route to
 * the EventBus under two event types. Both return early, post with false, while ConnectionManager
 * has no client, so ConnectionManager.startClient must run first.
 */
package gartaTec;

import JSkzsb3_smashball.EventListener;

import android.util.Log;

import com.appsflyer.GsonHolder;

/**
 * 接口请求管理的类 
 * 
 */
public class RequestManager implements EventListener
{
	private static RequestManager instance;
	private static String TAG = fExoANu_smashball.StringDecoder.decode( new byte[]{}, "");
	
	public static RequestManager getInstance()
	{
		if (instance == null)
		{
			instance = new RequestManager();
		}
		return instance;
	}
	
	public RequestManager()
	{
	}
	
	// 是否可使用
	private boolean isAvailable()
	{
		// Checks only that a client object exists, not that its handshake has completed.
		return ConnectionManager.getInstance().getClient() != null;
	}
	
	// 普通请求
	private void request(String route, lanbeBex.MessageCallback callback)
	{
		if (!isAvailable()) return ;
		ConnectionManager.getInstance().getClient().addPushHandler(route, callback);
	}
	
	// 按标签请求，并把结果广播出去
	private void subscribePush(String route)
	{
		// No availability check here; subscribePushes performs it before any call.
		ConnectionManager.getInstance().getClient().addPushHandler(route, new lanbeBex.MessageCallback() {
			@Override
			public void onMessage(final sfaNXIp_smashball.PomeloProtocol.Message message) 
			{
				try 
				{
					// A null message or body is ignored without posting anything.
					if (message != null && message.getBody() != null) 
					{
						// 解析
						String content = message.getBody().toString();
						klBvDAu_smashball.GameMessage push = new klBvDAu_smashball.GameMessage();
						
						push.body = content;
						// The route comes from the method argument, so listeners can tell the four
						// notification routes apart.
						push.route = route;
						
						// 通知
						JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.zfPLc3P_smashball, push);
						
						// The same GameMessage instance is posted again under a second event type,
						// so subscribers of both types receive one shared object.
						JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.IhpN2cZ_smashball, push);
						
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	// 请求所有的标签
	public void subscribePushes()
	{
		if (!isAvailable()) return ;
		
		subscribePush(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_INFO);
		
		subscribePush(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_EXCHANGE);		
		
		subscribePush(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_IAP);		
		
		subscribePush(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_SUBSCRIBE);		
		
	}
	
	// 发送请求的基本方法【主函数】
	public boolean post(final String route, klBvDAu_smashball.BaseRequest request, final beldeTra.ResponseListener listener, final boolean loginRequired)
	{
		// 是否可用
		if (!isAvailable()) return false;
		
		// The login check applies only when loginRequired is true, which the three-argument
		// overload always passes.
		if (loginRequired && !SelraNo.SessionManager.getInstance().isLoggedIn()){
			
			Log.v(TAG, fExoANu_smashball.StringDecoder.decode( new byte[]{}, ""));
			
			return false;
		}
	
		
		// 发起主请求
		return ConnectionManager.getInstance().getClient().request(route, GsonHolder.gson().toJson(request), new lanbeBex.MessageCallback() {
			// Reply callback: wraps the body text and request route in a GameMessage for the
			// listener; a null listener drops the reply, and exceptions from the listener are
			// caught and printed.
			@Override
			public void onMessage(final sfaNXIp_smashball.PomeloProtocol.Message message) 
			{
				try 
				{
					if (message != null && message.getBody() != null) 
					{
						String content = message.getBody().toString();
						klBvDAu_smashball.GameMessage response = new klBvDAu_smashball.GameMessage();
						
						response.body = content;
						response.route = route;
						
						// 回调
						if (listener != null) listener.onResponse(response);
						
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public boolean post(final String route, klBvDAu_smashball.BaseRequest request, final beldeTra.ResponseListener listener)
	{
		// Defaults loginRequired to true, so this form fails with false when no session is logged
		// in.
		return this.post(route, request, listener, true);
	}

	@Override
	public void onEvent(JSkzsb3_smashball.EventType eventType, Object args) 
	{
		
	}

	public void init()
	{
		
	}
}
