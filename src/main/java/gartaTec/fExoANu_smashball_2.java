package gartaTec;

import JSkzsb3_smashball.EventListener;

import android.util.Log;

import com.appsflyer.velleVik_2;

/**
 * 接口请求管理的类 
 * 
 */
public class fExoANu_smashball_2 implements EventListener
{
	private static fExoANu_smashball_2 instance;
	private static String TAG = fExoANu_smashball.StringDecoder.decode( new byte[]{}, "");
	
	public static fExoANu_smashball_2 tPqnT7s_smashball()
	{
		if (instance == null)
		{
			instance = new fExoANu_smashball_2();
		}
		return instance;
	}
	
	public fExoANu_smashball_2()
	{
	}
	
	// 是否可使用
	private boolean isAvailable()
	{
		return lanvoNor_2.J1lXDtT_smashball().getClient() != null;
	}
	
	// 普通请求
	private void request(String tag, lanbeBex.MessageCallback httpCallback)
	{
		if (!isAvailable()) return ;
		lanvoNor_2.J1lXDtT_smashball().getClient().addPushHandler(tag, httpCallback);
	}
	
	// 按标签请求，并把结果广播出去
	private void fetchTag(String tag)
	{
		lanvoNor_2.J1lXDtT_smashball().getClient().addPushHandler(tag, new lanbeBex.MessageCallback() {
			@Override
			public void onMessage(final sfaNXIp_smashball.PomeloProtocol.Message trackingResponse) 
			{
				try 
				{
					if (trackingResponse != null && trackingResponse.getBody() != null) 
					{
						// 解析
						String content = trackingResponse.getBody().toString();
						klBvDAu_smashball.GameMessage updateVirtualItems = new klBvDAu_smashball.GameMessage();
						
						updateVirtualItems.body = content;
						updateVirtualItems.route = tag;
						
						// 通知
						JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.Event.zfPLc3P_smashball, updateVirtualItems);
						
						JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.Event.IhpN2cZ_smashball, updateVirtualItems);
						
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
	public void fetchAll()
	{
		if (!isAvailable()) return ;
		
		fetchTag(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_INFO);
		
		fetchTag(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_EXCHANGE);		
		
		fetchTag(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_IAP);		
		
		fetchTag(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_SUBSCRIBE);		
		
	}
	
	// 发送请求的基本方法【主函数】
	public boolean post(final String tag, klBvDAu_smashball.BaseRequest requestSend, final beldeTra.ResponseListener requestCallback, final boolean debug)
	{
		// 是否可用
		if (!isAvailable()) return false;
		
		if (debug && !SelraNo.fExoANu_smashball_2.uV9kgxJ_smashball().v3TAjFA_smashball()){
			
			Log.v(TAG, fExoANu_smashball.StringDecoder.decode( new byte[]{}, ""));
			
			return false;
		}
	
		
		// 发起主请求
		return lanvoNor_2.J1lXDtT_smashball().getClient().request(tag, velleVik_2.BoblUuR_smashball().toJson(requestSend), new lanbeBex.MessageCallback() {
			@Override
			public void onMessage(final sfaNXIp_smashball.PomeloProtocol.Message trackingResponse) 
			{
				try 
				{
					if (trackingResponse != null && trackingResponse.getBody() != null) 
					{
						String content = trackingResponse.getBody().toString();
						klBvDAu_smashball.GameMessage gameServerResponse = new klBvDAu_smashball.GameMessage();
						
						gameServerResponse.body = content;
						gameServerResponse.route = tag;
						
						// 回调
						if (requestCallback != null) requestCallback.onResponse(gameServerResponse);
						
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public boolean fExoANu_smashball(final String tag, klBvDAu_smashball.BaseRequest requestSend, final beldeTra.ResponseListener requestCallback)
	{
		return this.post(tag, requestSend, requestCallback, true);
	}

	@Override
	public void onEvent(JSkzsb3_smashball.Event eventType, Object args) 
	{
		
	}

	public void init()
	{
		
	}
}
