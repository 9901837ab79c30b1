/*
 * An Activity that inflates a single layout in onCreate and has no fields. Its other methods are
 * standalone helpers: static greeting printers, clock comparisons from repeated readings,
 * current-date getters, a method that always throws a wrapped exception, and empty counting loops.
 * None of the helpers is called within the class.
 */
package com.gl.wangzhatwo.ui.misc;

import android.app.Activity;
import android.os.Bundle;

import com.gl.wangzhatwo.R;

import java.util.Date;

public class DateActivity extends Activity {
	public static void sayHello1(String[] args) {
	  System.out.println("Hello");
	}
	public static void sayHello2(String[] args) {
	  System.out.println("Hello");
	}
	public static void sayHello3(String[] args) {
	  System.out.println("Hello");
	}
	public static void sayHello4(String[] args) {
	  System.out.println("Hello");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // super.onCreate must run first, as Activity requires; the layout id comes from the app's
	    // generated R class.
	    setContentView(R.layout.wzw_com_gl_wangzhatwo_ui_zmwegeb30_activity_zfrunab26);
	}
	/**
	 * Reads the clock up to three times; for example, start 1000 followed by a reading of 999
	 * prints the first message, which happens only if the wall clock is set back.
	 */
	public void checkClockOrder1() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	/**
	 * Returns a new Date on each call, holding the time at construction, so mutating it does not
	 * affect later results.
	 */
	public Date getCurrentDate1() {
	  return new Date();
	}
	public void checkClockOrder2() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	public void checkClockOrder3() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	public void checkClockOrder4() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	/**
	 * Same as getCurrentDate1; the class has four such getters.
	 */
	public Date getCurrentDate2() {
	  return new Date();
	}
	public Date getCurrentDate3() {
	  return new Date();
	}
	public void checkClockOrder5() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	public void checkClockOrder6() {
	  long start = System.currentTimeMillis();
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
	/**
	 * Throws a RuntimeException whose getCause() is an Exception with the message "Failed".
	 */
	public void throwWrapped() {
	  try {
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	public Date getCurrentDate4() {
	  return new Date();
	}
	public void emptyLoop1() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	public void emptyLoop2() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	public void emptyLoop3() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	public void emptyLoop4() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	/**
	 * Like emptyLoop1 to emptyLoop4, i runs from 0 to 9 and the method returns with no effect.
	 */
	public void emptyLoop5() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
}
