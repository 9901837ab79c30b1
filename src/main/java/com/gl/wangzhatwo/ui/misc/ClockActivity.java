/*
 * An Activity whose only lifecycle work is inflating one layout in onCreate; the other public
 * methods do not touch its state. They fall into four repeated groups: static methods that print a
 * greeting, clock checks that compare readings of System.currentTimeMillis, methods that throw a
 * wrapped exception, and loops with empty bodies. Nothing in the class calls any of them.
 */
package com.gl.wangzhatwo.ui.misc;

import android.app.Activity;
import android.os.Bundle;

import com.gl.wangzhatwo.R;

public class ClockActivity extends Activity {
	/**
	 * Ignores args; being static, it can be called without an Activity instance.
	 */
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
	public static void sayHello5(String[] args) {
	  System.out.println("Hello");
	}
	public static void sayHello6(String[] args) {
	  System.out.println("Hello");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // setContentView inflates this layout from the app's R resources and makes it the window
	    // content.
	    setContentView(R.layout.wzw_com_gl_wangzhatwo_ui_zmwegeb30_activity_yxmapwb48);
	}
	public void checkClockOrder1() {
	  // Each branch test re-reads the clock, so up to three readings are taken, and the second and
	  // third are compared with start separately.
	  long start = System.currentTimeMillis();
	  // The wall clock can move backwards when the system time is set, so this branch is
	  // reachable.
	  if (System.currentTimeMillis() < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if (System.currentTimeMillis() == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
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
	public void checkClockOrder7() {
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
	 * Always throws: the checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException with it as the cause, so callers need no throws clause.
	 */
	public void throwWrapped1() {
	  try {
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	public void throwWrapped2() {
	  try {
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	public void throwWrapped3() {
	  try {
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	/**
	 * Same three-way comparison as checkClockOrder1; its output depends only on timing, not on any
	 * input.
	 */
	public void checkClockOrder8() {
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
	 * Counts i from 0 to 9 with no body, so it has no observable effect.
	 */
	public void emptyLoop1() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	public void emptyLoop2() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
	/**
	 * Last of three identical empty loops in this class.
	 */
	public void emptyLoop3() {
	    for (int i = 0; i < 10; i++) {

	    }
	}
}
