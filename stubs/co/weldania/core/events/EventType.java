// Stand-in for co.weldania.core.events.EventType (chat framework, which can't be had): the kinds of
// NetworkEvent the in-memory chat posts (TypingStateChanged is only filtered on: nothing types here).
package co.weldania.core.events;

public enum EventType {
    ThreadAdded,
    ThreadUsersChanged,
    MessageAdded,
    TypingStateChanged
}
