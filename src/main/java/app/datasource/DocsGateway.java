/*
 * Exposes three document sources through EventSource. Each is null-checked at construction and
 * returned unchanged by one getter, which makes no call into it.
 */
package app.datasource;

import api.QueueServiceContract;
import api.SearchServiceContract;
import api.TranscodeServiceContract;
import app.model.EventSource;
import kotlin.jvm.internal.Intrinsics;

public final class DocsGateway implements EventSource {
  private final TranscodeServiceContract a;

  private final QueueServiceContract b;

  private final SearchServiceContract c;

  /**
   * Field a holds docsMenuListDs, b holds docsDs and c holds docsListDs; a null argument throws
   * before any field is set.
   */
  public DocsGateway(TranscodeServiceContract paramTranscodeServiceContract, QueueServiceContract paramQueueServiceContract, SearchServiceContract paramSearchServiceContract) {
    Intrinsics.checkNotNullParameter(paramTranscodeServiceContract, "docsMenuListDs");
    Intrinsics.checkNotNullParameter(paramQueueServiceContract, "docsDs");
    Intrinsics.checkNotNullParameter(paramSearchServiceContract, "docsListDs");
    this.a = paramTranscodeServiceContract;
    this.b = paramQueueServiceContract;
    this.c = paramSearchServiceContract;
  }

  @Override
  public QueueServiceContract getEvent() {
    return this.b;
  }

  /**
   * Returns a, the first constructor argument, while getEvent above returns the second.
   */
  @Override
  public TranscodeServiceContract getListener() {
    return this.a;
  }

  @Override
  public SearchServiceContract getHandler() {
    return this.c;
  }
}
