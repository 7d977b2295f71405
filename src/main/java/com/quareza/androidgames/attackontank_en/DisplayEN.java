/*
 * Holds the English text the menu and help screens read: image file names passed to the resource
 * loader, rank titles and score labels, the feedback mail subject and body, and the help lines
 * with the y coordinate each is drawn at. Nothing is computed at runtime except the concatenated
 * subject.
 */
package com.quareza.androidgames.attackontank_en;

public class DisplayEN {
	//ゲームタイトル画像
	public final static String GAMETITLE = "game_title_en.png";

	//ボタン画像
	public final static String START = "btn_start_01_en.png";
	public final static String MESSAGE = "btn_message_01_en.png";
	public final static String HELP= "btn_help_01_en.png";
	
	/**
	 * The pressed images for start, message and help name the same files as their normal images,
	 * so these buttons look unchanged while touched; BACK_P and the later _P names point at
	 * separate files.
	 */
	public final static String START_P = "btn_start_01_en.png";
	public final static String MESSAGE_P = "btn_message_01_en.png";
	public final static String HELP_P= "btn_help_01_en.png";
	
	// 戻るボタン画像
	public final static String BACK="btn_back_01_en.png";
	public final static String BACK_P ="btn_back_01_en_p.png";
	
	public final static String TITLE01 = "Beginner Tank";
	public final static String TITLE02 = "Apprentice Tank";
	public final static String TITLE03 = "Mediocre Tank";
	public final static String TITLE04 = "Ace Tank";
	public final static String TITLE05 = "Legendary Tank";
	public final static String TITLE06 = "Tanks Strongest";
	
	public final static String AOT = "[Attack_on_Tank] ";
	public final static String TITLE = "Title：";
	/**
	 * TITLE ends with a full-width colon and SCORE starts with a full-width space, so both are
	 * wider than their ASCII forms.
	 */
	public final static String SCORE = "　Score:";
	
	/**
	 * Built when the class loads, so the subject becomes "[Attack_on_Tank] Feedback".
	 */
	public final static String SUBJECT = AOT + "Feedback";
	public final static String BODY = "Type anything you think about this game!" + " Thanks!";
	public final static String DIRECTION = "Choose Email Client";
	
	public final static String HELPTITLE = "Operation method of the tank";
	public final static int HELPTITLE_Y = 100;

	/**
	 * Each help entry breaks lines with \n and indents follow-on lines by three spaces. The Y
	 * constants are spaced for each entry's line count: HELP02 has three lines, so HELP03 sits 110
	 * below it instead of 80. Adding a line to an entry means moving every later Y value down.
	 */
	public final static String HELP01 = "1.When a screen is leaned ahead, the tank\n"
			+ "   moves forward, and if it returns, it will stop.";
	public final static int HELP01_Y = 180;

	public final static String HELP02 = "2.If a screen is touched down in the direction\n"
			+ "   to attack, a turret will rotate, and the tank can\n"
			+ "   attack if a screen is touched up";
	public final static int HELP02_Y = 260;

	public final static String HELP03 = "3.If you attack during a run, hit probability will\n"
			+ "   fall. You should stop, when attacking.";
	public final static int HELP03_Y = 370;

	public final static String HELP04 = "4.You should attack, after approaching an\n"
			+ "   enemy as much as possible. If far, power will\n"
			+ "   decline.";
	public final static int HELP04_Y = 450;

	public final static String HELP05 = "5.When you are running, an enemy's attack\n"
			+ "   does not hit easily.";
	public final static int HELP05_Y = 560;

	public final static String HELPEND = "That's all. Good luck!";
	public final static int HELPEND_Y = 650;
	
	public final static String GAMEOVER = "game_over_en.png";
	public final static String TWEET = "btn_tweet_01_en.png";
	public final static String TWEET_P = "btn_tweet_01_en_p.png";
	public final static String RESUME = "btn_resume_01_en.png";
	public final static String RESUME_P = "btn_resume_01_en_p.png";
	public final static String RETRY = "btn_retry_01_en.png";
	public final static String RETRY_P = "btn_retry_01_en_p.png";	
}
