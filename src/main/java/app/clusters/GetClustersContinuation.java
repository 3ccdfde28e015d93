/*
 * Holds the suspended state of a ClustersRepository getClusters call: the saved mapper and
 * repository, the last result and the label bits. On resume, invokeSuspend stores the result,
 * marks labelBits, and re-enters repository.coReturn with this same continuation.
 */
package app.clusters;

import app.mapping.Mapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "io.dorvodex.dossier.data.repository.clusters.DefaultClustersRepository",
   f = "DefaultClustersRepository.kt",
   l = {23},
   m = "getClusters"
)
public final class GetClustersContinuation extends ContinuationImpl {
   public Mapper mapper;
   public Object result;
   public int labelBits;
   public final ClustersRepository repository;
   public ClustersRepository tempRepository;

   public GetClustersContinuation(ClustersRepository repository, Continuation<? super GetClustersContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit while the low bits keep the state label; for example, label 1 becomes
      // 0x80000001.
      labelBits |= Integer.MIN_VALUE;
      return repository.coReturn(this);
   }
}
