/*
 * Single-method callback interface; implementers supply the body of onRunOnUIThread.
 */
package com.drametro.misc;

public interface BlockingOnUIRunnableListener {

	public void onRunOnUIThread();

}
