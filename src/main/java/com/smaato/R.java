package com.smaato;

public final class R {

	public static final class id {
	
		public static final int close_button = 0x7f080051;
		
		public static final int media_player_layout = 0x7f0800d3;
		
		public static final int video_display = 0x7f080176;
	}

	public static final class layout {
	
		public static final int media_player_layout = 0x7f0b003b;
	}

}
