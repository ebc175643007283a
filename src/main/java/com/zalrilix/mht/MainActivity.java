/*
 * Hosts an Egret native player that runs the web game and connects it to QuickSDK for login,
 * real-name checks, payment, role reports and exit. onCreate configures the player, registers the
 * SDK notifiers, initializes the SDK, installs a main-thread Handler on CommonUtil that turns
 * bundle messages into SDK calls, wires the JS bridge, then starts a thread that fetches a version
 * number. That number, kept in GameCons.S_VERSION, decides which page startGame loads on the UI
 * thread, after which a splash image covers the player until gameStartEnd hides it. SDK outcomes
 * reach the game as JSON strings with a "cmd" field sent through "sendToJS".
 */
package com.zalrilix.mht;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalrilix.mht.cons.GameCons;
import com.zalrilix.mht.util.CommonUtil;
import com.zalrilix.mht.util.ExternalInterfaceUtil;
import com.zalrilix.mht.util.HttpRequestUtil;
import com.zalrilix.mht.util.ThinkingAnalyticsMgr;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Created in onCreate before the GL check, so it is non-null in every later lifecycle call
     * even when onCreate returned early; initialize only happens later in startGame.
     */
    private EgretNativeAndroid nativeAndroid;
    /**
     * Layout for the splash image; both params and image stay null until startSplash runs.
     */
    private ActionBar.LayoutParams params;
    /**
     * Splash view laid over the player; gameStartEnd hides it, and its null check covers calls
     * that come before startSplash.
     */
    private ImageView image;
    private final String TAG = "MainActivity";
    //登陆成功的联运时的id
    private String curMhtAppId;
    private Context mContext;
    /**
     * Same object as this, set first in onCreate so the Handler and SDK callbacks can pass the
     * activity where an Activity or Context is needed.
     */
    private MainActivity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        nativeAndroid = new EgretNativeAndroid(this);
      
        // If the device lacks OpenGL ES 2.0, onCreate stops here after the toast: no SDK setup, no
        // Handler, no JS bridge and no version thread, so no game page is ever loaded.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.",
                    Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 设置调试模式，发布时请取消调试模式
         */
        nativeAndroid.config.showFPS = false; 
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;
        nativeAndroid.config.immersiveMode = false;
        nativeAndroid.config.useCutout = false;
       
        // isLandscape is an instance field set to false at construction and not changed in this
        // class, so the SDK is told portrait here.
        QuickSDK.getInstance().setIsLandScape(isLandscape);
        // Notifiers go in before the SDK is initialized, so the listeners are in place when init
        // and later login results are reported.
        initQkNotifiers();
        
		Sdk.getInstance().init(this, "PRODUCT_CODE_PLACEHOLDER", "PRODUCT_KEY_PLACEHOLDER");
 
        Sdk.getInstance().onCreate(this); 
        
        // The no-argument Handler binds to the looper of the thread that builds it, here the main
        // thread, so every case runs on the UI thread whichever thread sends the message.
        // CommonUtil.handler is static and is replaced each time this activity is created.
        CommonUtil.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {								
				Bundle data = msg.getData();
				// Each message must carry a "msg" string; switching on a null String throws
				// NullPointerException, and an unknown value falls to default and is ignored.
				String action = data.getString("msg");
				switch (action) {
				case "login":
					sdkDoLogin();
					break;
				case "onPay":
					String server_id = data.getString("server_id");
					String server_name = data.getString("server_name");
					String gameRoleName = data.getString("nickname");
					String gameRoleId = data.getString("uid");
					String gameUserLevel = data.getString("level");
					String vip = data.getString("vip");
					String diamond = data.getString("diamond");
					String guildname = data.getString("guildname");
					String cp_order_id = data.getString("cp_order_id");
					String mall_name = data.getString("mall_name");
					String roleCreateTime = data.getString("roleCreateTime");
					// Bundle.getInt and getDouble return 0 for a missing key, so an absent count
					// or amount becomes 0 rather than failing here.
					int count = data.getInt("count");
					double amount = data.getDouble("amount");
					String sku = data.getString("sku");
					String goodsdesc = data.getString("goodsdesc");
					String extrasParams = data.getString("extrasParams"); 				
										
					// amount is used twice below, for both the order amount and the unit price, so
					// an order of count 2 at amount 6.0 carries 6.0 in both fields.
					GameRoleInfo gameRoleInfo = new GameRoleInfo();  
					OrderInfo orderInfo = new OrderInfo(); 
					
					//1,游戏服的id
					gameRoleInfo.setServerID(server_id);
					//2,游戏服的名称
					gameRoleInfo.setServerName(server_name);
					//3,游戏角色名称
					gameRoleInfo.setGameRoleName(gameRoleName);
					//4,游戏角色id
					gameRoleInfo.setGameRoleID(gameRoleId);
					//5,游戏角色等级 
					gameRoleInfo.setGameUserLevel(gameUserLevel);
					//6,VIP等级
					gameRoleInfo.setVipLevel(vip);
					//7,钻石
					gameRoleInfo.setGameBalance(diamond);	
					//8,帮派
					gameRoleInfo.setPartyName(guildname);
					//9.角色创建时间
					gameRoleInfo.setRoleCreateTime(roleCreateTime);
					
					//订单id
					orderInfo.setCpOrderID(cp_order_id);
					//商品名称
					orderInfo.setGoodsName(mall_name);
					//商品数量
					orderInfo.setCount(count);
					//商品金额
					orderInfo.setAmount(amount);
					//商品id
					orderInfo.setGoodsID(sku);
					//商品描述
					orderInfo.setGoodsDesc(goodsdesc);
					//商品价格
					orderInfo.setPrice(amount);
					orderInfo.setExtrasParams(extrasParams); 
				
					// The order and role objects are built fresh for each onPay message and handed
					// off here.
					doPay(orderInfo, gameRoleInfo);
					break;
				// Hides the splash once the game reports it has entered; repeated enterGame
				// messages do nothing after the first.
				case "enterGame":
					gameStartEnd();
					
					break;
				// Of the two bundle values read here, only mhtAppId is stored, in curMhtAppId.
				case "afterChooseLogin":
					String mhtAppId = data.getString("mhtAppId");
					data.getString("wxOpenId");
					curMhtAppId = mhtAppId;
					
					break;
				// The braces give this case its own scope for the locals it declares. It reads the
				// same bundle keys as enterGameReport and roleUplevel and builds the same
				// GameRoleInfo.
				case "roleCreate":{
					String serverId = data.getString("serverID");
					String serverName = data.getString("serverName");
					String roleName = data.getString("gameRoleName");
					String roleId = data.getString("gameRoleID");
					String role_level = data.getString("gameRoleLevel");
					String role_vip = data.getString("vipLevel");
					String role_money = data.getString("gameRoleBalance");
					String role_partyName = data.getString("partyName");
					String role_partyId = data.getString("partyId");
					String role_gender = data.getString("gameRoleGender");
					String role_power = data.getString("gameRolePower");
					
					String role_ctime = data.getString("roleCreateTime");
					String role_PartyRoleId = data.getString("partyRoleId");
					String role_professionId = data.getString("professionId");
					String role_profession = data.getString("profession");
					String friendlist = data.getString("friendlist");
					
					String role_partyRoleName = data.getString("partyRoleName");
					
					GameRoleInfo roleInfo = new GameRoleInfo();					
					roleInfo.setServerID(serverId);
					roleInfo.setServerName(serverName);
					
					roleInfo.setGameRoleName(roleName);
					roleInfo.setGameRoleID(roleId);
										
					roleInfo.setGameBalance(role_money);
					roleInfo.setVipLevel(role_vip);
					roleInfo.setGameUserLevel(role_level);
					
					roleInfo.setPartyName(role_partyName);
					roleInfo.setRoleCreateTime(role_ctime);
					
					roleInfo.setPartyId(role_partyId);
					
					roleInfo.setGameRoleGender(role_gender);
					roleInfo.setGameRolePower(role_power);
					
					roleInfo.setPartyRoleId(role_PartyRoleId);
					roleInfo.setPartyRoleName(role_partyRoleName);
					
					roleInfo.setProfessionId(role_professionId);
					roleInfo.setProfession(role_profession);
					roleInfo.setFriendlist(friendlist);
					
					// The only difference from the enterGameReport and roleUplevel path is this
					// third argument: true here, false there.
					User.getInstance().setGameRoleInfo(context, roleInfo, true);
					break;
				}
			
				// Both actions fall through to one body, so an entry report and a level-up send
				// identical role data with the flag set to false.
				case "enterGameReport":
				case "roleUplevel":
					String serverId1 = data.getString("serverID");
					String serverName1 = data.getString("serverName");
					String roleName1 = data.getString("gameRoleName");
					String roleId1 = data.getString("gameRoleID");
					String role_level1 = data.getString("gameRoleLevel");
					String role_vip1 = data.getString("vipLevel");
					String role_money1 = data.getString("gameRoleBalance");
					String role_partyName1 = data.getString("partyName");
					String role_partyId1 = data.getString("partyId");
					String role_gender1 = data.getString("gameRoleGender");
					String role_power1 = data.getString("gameRolePower");
					
					String role_ctime1 = data.getString("roleCreateTime");
					String role_PartyRoleId1 = data.getString("partyRoleId");
					String role_professionId1 = data.getString("professionId");
					String role_profession1 = data.getString("profession");
					String friendlist1 = data.getString("friendlist");
					
					String role_partyRoleName1 = data.getString("partyRoleName");
					
					GameRoleInfo roleInfo1 = new GameRoleInfo();
					
					roleInfo1.setServerID(serverId1);
					roleInfo1.setServerName(serverName1);
					
					roleInfo1.setGameRoleName(roleName1);
					roleInfo1.setGameRoleID(roleId1);
										
					roleInfo1.setGameBalance(role_money1);
					roleInfo1.setVipLevel(role_vip1);
					roleInfo1.setGameUserLevel(role_level1);
					
					roleInfo1.setPartyName(role_partyName1);
					roleInfo1.setRoleCreateTime(role_ctime1);
					
					roleInfo1.setPartyId(role_partyId1);
					
					roleInfo1.setGameRoleGender(role_gender1);
					roleInfo1.setGameRolePower(role_power1);
					
					roleInfo1.setPartyRoleId(role_PartyRoleId1);
					roleInfo1.setPartyRoleName(role_partyRoleName1);
					
					roleInfo1.setProfessionId(role_professionId1);
					roleInfo1.setProfession(role_profession1);
					roleInfo1.setFriendlist(friendlist1);
					
					User.getInstance().setGameRoleInfo(context, roleInfo1, false);
					break;
				
                default:
                    break;
				}
			}
		};	
		// The JS bridge is registered during onCreate, before the version thread starts and before
		// any page is loaded into the player.
		setExternalInterfaces();
		// The version request runs off the main thread; the game starts only when this task posts
		// startGame back to the UI thread, whether or not the request succeeded.
		new Thread(reqVersionTask).start();
    }
 
    @Override
    protected void onStart() { 
        super.onStart();  
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    /**
     * Pauses the SDK and then the native player; onResume resumes them in the same order.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(this);
        nativeAndroid.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sdk.getInstance().onResume(this);
        nativeAndroid.resume();
       
    }

    @Override
    protected void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);

    }

    @Override
    protected void onDestroy() {
    	 
    	super.onDestroy();
         System.out.println("onDestroy  MainActivity");
        
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    } 
    
    /**
     * Starts an SDK payment for the order on behalf of the role; its outcome reaches the
     * PayNotifier set in initQkNotifiers, not this method.
     */
    private void doPay(OrderInfo orderInfo, GameRoleInfo roleInfo){
		//调用支付接口
		Payment.getInstance().pay(context, orderInfo, roleInfo);
	}
    
    /**
     * Opens the SDK login; a successful login goes through verifyRealName before the game hears of
     * it through sendToJS.
     */
    private void sdkDoLogin(){
		User.getInstance().login(this);
	}
   


    /**
     * 获取版本号后启动游戏
     */
    Runnable reqVersionTask = new Runnable() {
		// Requests GameCons.STATUS_URL followed by GameCons.Z_QUDAO and "&format=json". The reply
		// must be a JSON object whose "d" value is parsed again as JSON and holds an int
		// "trial_ver"; that number becomes GameCons.S_VERSION.
		@Override
		public void run() {
			
			System.out.println("获取版本号!!!!!!!!!!!!!!!!!!!!!!!!!!");
			String url = GameCons.STATUS_URL + GameCons.Z_QUDAO + "&format=json";
			String sr = HttpRequestUtil.httpRequest(url);	
			System.out.println("获取版本号sr" + sr);
			// A null or empty reply skips parsing; a JSONException at any of the three reads below
			// is printed and ends parsing, and S_VERSION is set only after all of them succeed.
			if(!TextUtils.isEmpty(sr)){	
				try {
					System.out.println("json: " + sr);  
					
					JSONObject statusJson = new JSONObject(sr);
					String d = statusJson.getString("d");
					
					JSONObject dataJson = new JSONObject(d);
					
					// Written on this worker thread and read by startGame on the UI thread; the
					// write happens before startGame is posted through runOnUiThread.
					GameCons.S_VERSION = dataJson.getInt("trial_ver");
					System.out.println("GameCons.S_VERSION1:" + GameCons.S_VERSION);
				} catch (JSONException e) {
					e.printStackTrace();
				}				
			}
			// Without a usable answer the game starts with the S_VERSION it holds.
			// startGame touches views, so it must run on the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					startGame();
				}
			});
		}
	};
	boolean  isLandscape = false;
	/**
	 * Set by the first gameStartEnd call so the splash is hidden at most once.
	 */
	boolean isLoadingDone = false;
    /**
     * Chooses the game page from S_VERSION, starts the native player on it, shows the player and
     * lays the splash over it; it must run on the UI thread, as reqVersionTask arranges.
     */
    private void startGame(){
    	System.out.println("GameCons.S_VERSION2:" + GameCons.S_VERSION);
		String surl = "";
		// Version 30 or below gives the beta page with isWXBanshu=1; anything above gives the r1
		// micro page with isWXBanshu=0 and starts ThinkingAnalytics. For example 30 loads beta, 31
		// loads r1.
		if(GameCons.S_VERSION <=30){
			GameCons.isWXBanshu = 1;
			surl = "https://h5s.cdn.game.example/beta/wx/index.html?isWXBanshu=" + GameCons.isWXBanshu;
		}else{
			GameCons.isWXBanshu = 0;
			// The query value is taken from GameCons.isWXBanshu just after it is set, so the page
			// and the static field agree.
			surl = "https://h5s.cdn.game.example/r1/wx/micro/index.html?isWXBanshu=" + GameCons.isWXBanshu;
			
			//初始化ThinkingAnalytics统计sdk
			ThinkingAnalyticsMgr.init(this);
		}
		
		System.out.println("surl:" + surl);  
		
        // If the player cannot initialize with the URL, a toast is shown and there is no content
        // view and no splash.
        if (!nativeAndroid.initialize(surl)) {
           
            Toast.makeText(context, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }

        // The player's root layout must be the content view before startSplash, since
        // addContentView puts the splash on top of what is already there.
        setContentView(nativeAndroid.getRootFrameLayout());
        
        startSplash();
    }
    
    /**
     * Builds the splash view in code and adds it above the player without replacing it; it remains
     * until gameStartEnd sets it GONE.
     */
    public void  startSplash()	
    {
        params = new ActionBar.LayoutParams( ActionBar.LayoutParams.WRAP_CONTENT ,  ActionBar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.FILL;
        image=new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(R.drawable.splash);//设置显示的图片
        addContentView(image, params);
        
    }; 
    /**
     * Hides the splash on the first call only. Called before startSplash, image is null so nothing
     * is hidden, yet isLoadingDone still becomes true and later calls do nothing.
     */
    public void  gameStartEnd()	
    {
    	if(!isLoadingDone)
    	{    		
    		if (image != null)
    		{ 
    			image.setVisibility(View.GONE);
    		}
    		
    		isLoadingDone = true;
    	}
    	 
    	
    }; 
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing; the only finish() call in this class is in
        // ExitNotifier.onSuccess.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setExternalInterfaces() {
        // 设置 Native 接口

        nativeAndroid.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d(TAG, "Get message: " + message);
                // A message that is not a JSON object only prints the exception; in every case the
                // original message text is echoed back to JS through sendToJS.
                try {
            		//解析JS传递过来的数据
					ExternalInterfaceUtil.parse(new JSONObject(message),context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
                //向JS发送数据
                nativeAndroid.callExternalInterface("sendToJS", message);
            }
        });
        //探测错误信息
        nativeAndroid.setExternalInterface("@onState", new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                Log.e(TAG, "Get @onState: " + message);
            }
        });
    }

    /**
     * SDK 回调接口
     */
    private void initQkNotifiers() {
        // The setters chain, each returning the object the next setter is called on; login, logout
        // and account switch are the notifiers that pass data on to JS.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Toast.makeText(MainActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailed(String errorMsg, String trace) {
            	Toast.makeText(MainActivity.this, "初始化失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onCancel() {
            	Toast.makeText(MainActivity.this, "取消登陆", Toast.LENGTH_SHORT).show();
            	
            }
            @Override
            public void onFailed(String errorMsg, String trace) {
            	Toast.makeText(MainActivity.this, "登陆失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(UserInfo userInfo) {
				// Login success is not sent to JS directly; verifyRealName decides whether the
				// game receives loginComplete.
				context.verifyRealName(userInfo);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onFailed(String errorMsg, String trace) {
            	Toast.makeText(MainActivity.this, "注销失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess() {
                Toast.makeText(MainActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                
                //传递注销成功的消息给js
             	JSONObject json0 = new JSONObject();

                try {
                	// Logout reaches JS as a JSON object holding only "cmd": "loginout".
                	json0.put("cmd", "loginout");

                	if (nativeAndroid != null) {
                		nativeAndroid.callExternalInterface("sendToJS", json0.toString());
                	}
                	System.out.println("==================注销成功");
                	
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onCancel() {
            	Toast.makeText(MainActivity.this, "取消切换账号:", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onFailed(String errorMsg, String trace) {
            	Toast.makeText(MainActivity.this, "切换账号失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null userInfo sends nothing. Otherwise JS gets cmd "switchAccout" with token,
                // user_id, display_name, device_id and channelId; the key names and cmd text must
                // match what the JS side reads, exactly as spelled.
                if (userInfo != null) {
                	JSONObject json = new JSONObject();

                    try {
                    	json.put("cmd", "switchAccout");

                    	//切换账号后新的token
                    	json.put("token", userInfo.getToken());
                    	//用户ID
                    	json.put("user_id", userInfo.getUID());

                    	//用户名
                    	json.put("display_name", userInfo.getUserName());
                    	// 设备的唯一标识
                    	json.put("device_id", Extend.getInstance().getDeviceID(MainActivity.this));
                    	json.put("channelId", Extend.getInstance().getChannelType());
                    	if (nativeAndroid != null) {
                    		nativeAndroid.callExternalInterface("sendToJS", json.toString());
                    	}
                    	System.out.println("==================切换账号成功");
                    	
                    } catch (Exception e) {
                    	e.printStackTrace();
                    }
                }
                
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onCancel(String cpOrderId) {
            }
            @Override
            public void onFailed(String cpOrderId, String message, String trace) {
            }
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
            }
        });
    }

    /**
     * 实名认证
     * @param userInfo
     */
    private void verifyRealName(final UserInfo userInfo) {
        // Everything runs on the UI thread, so toasts and player calls happen there whatever
        // thread the login callback came from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //查询实名认证状态（功能号105）
                if (Extend.getInstance().isFunctionSupported(105)) {
                    // Queries the real-name state through SDK function 105; the callback's first
                    // argument must be a JSONObject carrying uid, age, realName, resumeGame and
                    // other.
                    Extend.getInstance().callFunctionWithParamsCallBack(MainActivity.this, 105, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... objects) {
                            if (objects != null && objects.length > 0) {
                                JSONObject jo = (JSONObject) objects[0];
                                Log.d("json", "==========" + jo.toString());
                                // Every key is read with a throwing getter, so one missing key
                                // jumps to the empty catch: no toast and no message to JS.
                                try {
                                    jo.getString("uid");
                                    int age = jo.getInt("age");
                                    boolean realName = jo.getBoolean("realName");
                                    jo.getBoolean("resumeGame");
                                    jo.getString("other");
                                    // Decision order: realName false gives the not-verified toast;
                                    // otherwise age -1 or 18 and up counts as passing; any other
                                    // age, for example 17 or 0, gives the underage toast.
                                    if (!realName) {
                                        Toast.makeText(MainActivity.this, "未实名", Toast.LENGTH_SHORT).show();
                                    } else if (age == -1 || age >= 18) {
                                        // Passing the check with a null userInfo shows nothing and
                                        // sends nothing.
                                        if(userInfo !=null){
                                        	Toast.makeText(MainActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                                        	System.out.println("UserID: " + userInfo.getUID());
                                        	System.out.println("UserName: " + userInfo.getUserName());
                                        	System.out.println("channelId: " + Extend.getInstance().getChannelType());
                                        	System.out.println("tDeviceID: " + Extend.getInstance().getDeviceID(MainActivity.this));

                                        	JSONObject json = new JSONObject();

                                        	try {
                                        	 //告诉js登录成功了
                                        	 json.put("cmd", "loginComplete");
                                        	 // The loginComplete payload carries the same fields
                                        	 // as the account-switch one: token, user_id,
                                        	 // display_name, device_id and channelId.
                                        	 json.put("token", userInfo.getToken());

                                        	 //用户ID
                                        	 json.put("user_id", userInfo.getUID());

                                        	 //用户名
                                        	 json.put("display_name", userInfo.getUserName());
                                        	 // 设备的唯一标识
                                        	 json.put("device_id", Extend.getInstance().getDeviceID(MainActivity.this));
                                        	 
                                        	 json.put("channelId", Extend.getInstance().getChannelType());

                                        	 if (nativeAndroid != null) {
                                        		 nativeAndroid.callExternalInterface("sendToJS", json.toString());
                                        	 }
                                        	 System.out.println("==================sdk登录成功");
                                        	  
                                         } catch (Exception e) {
                                        	 e.printStackTrace();
                                         }
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "未成年", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {

                                }
                            }

                        }

                        @Override
                        public void onFailed(Object... objects) {
                           
                        }
                    });
                } else if (userInfo != null) {
                    // A channel without the real-name query: the login stands as the SDK gave it.
                    JSONObject json = new JSONObject();
                    // Unlike the checked path, this branch shows no toast and prints no log, and a
                    // null userInfo sends nothing.
                    try {
                        json.put("cmd", "loginComplete");
                        json.put("token", userInfo.getToken());
                        json.put("user_id", userInfo.getUID());
                        json.put("display_name", userInfo.getUserName());
                        json.put("device_id", Extend.getInstance().getDeviceID(MainActivity.this));
                        json.put("channelId", Extend.getInstance().getChannelType());
                        if (nativeAndroid != null) {
                            nativeAndroid.callExternalInterface("sendToJS", json.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

	private void doGetUserInfoByCpClient(String appId, String ssoid) {
	}

	private void getVerifiedInfo() {
	}

	public void doGetTokenAndSsoid() {
	}
}
