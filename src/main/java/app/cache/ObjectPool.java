/*
 * Pool of Poolable objects held in a queue of at most 20. acquire reuses a queued object or falls
 * back to the subclass's create, and release queues an object only while fewer than 20 are held.
 */
package app.cache;

import java.util.ArrayDeque;
import java.util.Queue;

public  abstract class ObjectPool {
    // 维护一个池, 对象不够时候就直接分配
   public Object pool;

   public ObjectPool(final  store.PoolSource pool){
      this.pool=pool;
   }
   public ObjectPool() {
    // 读取静态字符表（结果未使用）
    final  char[] chars= util.CharTable.CHARS;
    pool = new ArrayDeque<Poolable>(20);
  }


  public  Poolable  acquire(){

    Poolable item = ((Queue<Poolable>) pool).poll();
    return item == null ? create() : item ;
  }
  public  void release(final Poolable poolable){
      if (((Queue<Poolable>) pool).size() < 20)
          ((Queue<Poolable>) pool).offer(poolable);
  }


  // 池为空时创建新对象
  public abstract Poolable create();
}
