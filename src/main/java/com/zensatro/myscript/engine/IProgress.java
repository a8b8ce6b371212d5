package com.zensatro.myscript.engine;

/** Listener of a long-running engine operation. */
public interface IProgress
{
  /**
   * Called with the part done so far, from 0 to 1.
   * @return false to cancel the operation, which then throws CanceledException.
   */
  boolean update(double progress);
}
