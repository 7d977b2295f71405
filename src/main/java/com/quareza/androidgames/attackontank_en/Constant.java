package com.quareza.androidgames.attackontank_en;

/**
 * Tuning values and identifiers shared across the game. Loading times are in seconds; the other
 * stats carry no stated unit. Tag values in both tag blocks are all distinct (1, 2 and 5 through
 * 25), so a new tag should take an unused number such as 3, 4 or 26 rather than reuse one. Z
 * indices put the enemy gun (2) under enemy tank bodies and turrets (3, 4), those under the
 * player's tank (5, 6), and text (14) above every other layer listed here.
 */
public class Constant {
	/*****画面リソース※：高さ　Ｄｉｓｐｌａｙ**********
	 *画像(320x320)のｲﾒｰｼﾞと実装との調整値
	 **********************************/
	//タイプ３
	public static final int ADJUSTMENT_Y_TYPE3 = 4;
	//タイプ４
	public static final int ADJUSTMENT_Y_TYPE4 = 16;
	//タイプ５
	public static final int ADJUSTMENT_Y_TYPE5 = 44;
	
	/***********攻撃　Ｏｆｆｅｎｓｅ**********************
	 * 威力
	 *******************************/
	//T-34/85(攻撃力)
	public static final int OFFENSE_T34_85 = 140;
	//タイプⅢ
	public static final int OFFENSE_TYPE3 = 90;
	//タイプⅣ
	public static final int OFFENSE_TYPE4 = 100;
	//タイプⅤ
	public static final int OFFENSE_TYPE5 = 130;
	//Pak40対戦車砲
	public static final int OFFENSE_PAK40 = 100;
	
	//スツーカ(攻撃力)
	public static final int OFFENSE_STUKA = 120;
			
	/**********防御　Ｄｅｆｅｎｓｅ*************************
	 * 防御力
	 **************************************/
	//T-34/85(防御力)
	public static final int DEFENSE_T34_85 = 60;
	//タイプⅢ
	public static final int DEFENSE_TYPE3 = 40;
	//タイプⅣ
	public static final int DEFENSE_TYPE4 = 50;
	//タイプⅤ
	public static final int DEFENSE_TYPE5 = 60;
	//Pak40対戦車砲
	public static final int DEFENSE_PAK40 = 20;
	
	/*********得点　Ｓｃｏｒｅ*****************************
	 * 得点
	 **************************************/
	//タイプⅢ
	public static final int SCORE_TYPE3 = 40;
	//タイプⅣ
	public static final int SCORE_TYPE4 = 70;
	//タイプⅤ
	public static final int SCORE_TYPE5 = 100;
	//Pak40対戦車砲
	public static final int SCORE_PAK40 = 50;
	
	/*******旋回スピード　Ｔｕｒｎ　ｓｐｅｅｄ****************
	 * 旋回スピード
	 ***************************************/
	//T-34/85(旋回スピード)
	public static final int SPEED_ROTATION_T34_85 = 20;
	//タイプⅢ
	public static final int SPEED_ROTATION_TYPE3 = 23;
	//タイプⅣ
	public static final int SPEED_ROTATION_TYPE4 = 25;
	//タイプⅤ
	public static final int SPEED_ROTATION_TYPE5 = 20;
	//Pak40対戦車砲
	public static final int SPEED_ROTATION_PAK40 = 5;
	
	/*******体力　Ｌｉｆｅ********************************
	 * 体力(発達段階) 
	 * 初期体力での比率
	 **************************************/
	//T-34/85(体力)
	public static final int MAX_LIFE_T34_85 = 100;
	//タイプⅢ
	public static final int MAX_LIFE_TYPE3  = 100;
	//タイプⅣ
	public static final int MAX_LIFE_TYPE4 = 100;
	//タイプⅤ
	public static final int MAX_LIFE_TYPE5 = 100;
	//Pak40対戦車砲
	public static final int MAX_LIFE_PAK40 = 30;
	
	/****弾　Ｓｈｅｌｌ********************************
	 * 砲弾のスピード
	 **************************************/
	//T-34/85(砲弾のスピード)
	public static final int SPEED_SHELL_T34_85 = 20;
	//タイプⅢ
	public static final int SPEED_SHELL_TYPE3 = 15;
	//タイプⅣ
	public static final int SPEED_SHELL_TYPE4  = 18;
	//タイプⅤ
	public static final int SPEED_SHELL_TYPE5 = 22;
	//Pak40対戦車砲
	public static final int SPEED_SHELL_PAK40 = 18;
	
	/*******命中　Ａｌｌｏｗａｎｃｅ*****************************
	 * 命中率
	 * 弾の幅が基準
	 **************************************/
	//T-34/85(命中率)
	public static final int ALLOWANCE_T34 = 35;
	//タイプⅢ
	public static final int ALLOWANCE_TYPE3 = 30;
	//タイプⅣ
	public static final int ALLOWANCE_TYPE4  = 30;
	//タイプⅤ
	public static final int ALLOWANCE_TYPE5 = 33;
	//Pak40対戦車砲
	public static final int ALLOWANCE_PAK40 = 25;
	
	/***********Ｚ　Ｉｎｄｅｘ**********************************
	 * 描画順（Ｚインデックス）
	 *******************************/
	 //T-34/85本体
	 public static final int Z_INDEX_BODY_T34 = 5;
	 //T-34/85砲塔
	 public static final int Z_INDEX_TURRET_T34 = 6;
	 //砲弾
	 public static final int Z_INDEX_SHELL = 7;
	 //煙
	 public static final int Z_INDEX_RUNNING_SMOKE = 8;
	 //着弾煙
	 public static final int Z_INDEX_FIRE_SMOKE = 9;
	 //命中煙
	 public static final int Z_INDEX_IMPACT = 10;
	 //大破
	 public static final int Z_INDEX_DESTROYED = 11;
	 //爆発
	 public static final int Z_INDEX_EXPLOSION = 12;
	 //敵機（急降下爆撃）
	 public static final int Z_INDEX_ENEMY_BOMBER = 13;
	 //文字表示用
	 public static final int Z_INDEX_TEXT = 14;
	 //ドイツ軍本体
	 public static final int Z_INDEX_ENEMY_TANK_BODY = 3;
	 //ドイツ軍砲塔
	 public static final int Z_INDEX_ENEMY_TANK_TURRET = 4;
	 //Pak40対戦車砲
	 public static final int Z_INDEX_ENEMY_GUN = 2;
	 
	 /********敵機（Ｓｔｕｋａ）**************************
	  * 急降下爆撃機
	  * angle:スツーカの角度
	  * slope:射出角度
	  *******************************/
	 //敵の到着比率(画面横幅の比率、敵スツーカの到着距離)
	 public static final  float RATIO_ARRIVAL_ENEMY_BOMBER = 0.5f;
	 //出現頻度（０１）
	 public static final  float FREQUENCYTIME_ENEMY_01 = 7.0f;
	 //出現頻度（０２）
	 public static final  float FREQUENCYTIME_ENEMY_02 = 20.0f;
	 //スツーカの飛行スピード(倍率)
	 public static final  float SPEED_ENEMY_BOMBER = 10.0f;
	 //砲撃着弾距離（基準）
	 public static final float DAMAGE_FACTOR_BOMB = 70.0f;
	 //角度計算のための誤差係数、大きいほど狭い
	 public static final float ERROR_FACTOR_BOMBER_ANGLE = 13.0f;
	 //Y座標計算のための誤差係数、大きいほど狭い　狙う幅
	 public static final float ERROR_FACTOR_BOMBER_Y = 100.0f;
	 
	 /*****砲弾着弾精度（Ａｃｃｕｒａｃｙ）************************
	 * 着弾精度に係る係数
	 **********************************/
	 //砲弾着弾の傾き（Ｙ係数）
	 public static final float X_SLOPE_TH = 6.0f;
	 //砲弾着弾精度(係数)
	 public static final float ERROR_FACTOR_HIT = 0.2f;
	 //走行時着弾精度(係数)
	 public static final float SPEED_RUN = 0.6f;
	 //爆弾・砲弾の上限数
	 public static final int MAX_BOMB_NUM = 1;
	 public static final int MAX_SHELL_NUM = 50;
	 
	 /**************侵入（ｐｅｎｅｔｒａｔｉｏｎ）*****************
	  * 侵入率　
	  **********************************/
	 //侵入ダメージ減衰(係数) 侵入角度以外
	 public static final float PENETRATION_DAMPING = 0.1f;
	
	//敵の上限
	 public static final int MAX_ENEMY_NUM = 5;
	//敵の砲撃間隔(秒)
	public static final int LOADING_TIME_ENEMY_TANK = 4;
	//大砲の砲撃間隔(秒)
	public static final int LOADING_TIME_ENEMY_GUN = 5;
	//自分の砲撃間隔(秒)T-34/85
	public static final int LOADING_TIME_T34_85 = 3;


	/*******ＮＥＷ エネミー　戦車を追加する***************
	  * それぞれの敵に対して設定が必要
	  **************************************/
	 //タイプⅢ
	 public static final int TAG_TYPE3_BODY = 10;
	 /**
	  * Each enemy tank takes a body tag and the next number for its turret (10/11, 12/13, 14/15,
	  * 16/17). A new type should take the next free pair and keep clear of 18 for the Pak40, 19
	  * for the Stuka and 20 onward for the UI tags.
	  */
	 public static final int TAG_TYPE3_TURRET = 11;
	 //タイプⅣ
	 public static final int TAG_TYPE4_BODY = 12;
	 public static final int TAG_TYPE4_TURRET = 13;
	 //タイプⅤ
	 public static final int TAG_TYPE5_BODY = 14;
	 public static final int TAG_TYPE5_TURRET = 15;
	 //タイプⅥ
	 public static final int TAG_TYPE6_BODY = 16;
	 public static final int TAG_TYPE6_TURRET = 17;
	 //Pak40対戦車砲
	 public static final int TAG_PAK40 = 18;
	 
	 
//////////////// ＵＴＩＬ　仕様/////////////////////////////////////////////
	 
	/*******ＴＡＧ, ＦＬＡＧ***********************
	 * 番号の設定
	 **************************************/
	//自砲弾
	 public static final int TAG_SHELL_FRIEND = 1;
	 //敵砲弾
	 public static final int TAG_SHELL_ENEMY = 2;
	 //スツーカ（急降下爆撃）
	 public static final int TAG_STUKA = 19;
	 //スツーカの爆弾
	 public static final int TAG_BOMB_STUKA = 5;
	 //着弾煙（着弾煙）
	 public static final int TAG_FIRE_SMOKE = 6;
	 //爆発(大破)
	 public static final int TAG_DESTROYED = 7;
	 //T-34/85本体
	 public static final int TAG_T34_85_BODY = 8;
	 //T-34/85砲塔
	 public static final int TAG_T34_85_TURRET = 9;
	 //敵命中煙(着弾煙)
	 public static final int TAG_ENEMY_IMPACT = 20;
	 //ポーズテキスト(文字表示用)
     public static final int TAG_PAUSE_RECTANGLE = 21;
     //ゲームのtagRESUME(再開)
     public static final int TAG_BTN_RESUME = 22;
     //RETRY(再挑戦)
     public static final int TAG_BTN_RETRY = 23;
     //MENU(メニュー)
     public static final int TAG_BTN_MENU = 24;
     //TWEET(つぶやく)
     public static final int TAG_BTN_TWEET = 25;     
}
