// Stand-in for the device management server that the launcher talks to over REST and Socket.IO
// (the real server commands devices and is not rebuilt). It serves what data.json beside it holds
// and keeps what devices send under received/ (git-ignored).
//
// Start:  node stubs/server/server.js --port 8088      (or PORT=8088; default 8088; npm install first)
// Then type http://127.0.0.1:8088 as the server address on the launcher's registration screen.
//
// Standard input (one command a line):
//   send <uuid> <json>     emit event "device_<uuid>" with <json>, e.g. send aa:bb {"message":"screenshot"}
//   <uuid> <json>          the same without "send"
//   <uuid> <message>       shorthand for {"message":"<message>"}, e.g. aa:bb reboot_device
//   list                   show the devices that joined
// "channel" defaults to "device_<uuid>" (the launcher drops events whose channel lacks its uuid).
//
// data.json (re-read on every request): accounts [{org_name, password}], configuration
// {base_url, force_upgrade, fota_url, media_controller_url, trusted_certs, time}, device_profile,
// app_profile, adb_keys [{key}], key_file {name, content}. "{server}" in any served string becomes
// this server's address as the device reached it.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const readline = require('readline');
const { Server } = require('socket.io');

const argPort = process.argv.indexOf('--port');
const PORT = Number(argPort > 0 ? process.argv[argPort + 1] : process.env.PORT || 8088);
const DATA_FILE = path.join(__dirname, 'data.json');
const RECEIVED = path.join(__dirname, 'received');
const DEVICES_FILE = path.join(RECEIVED, 'devices.json');
const UPLOADS = path.join(RECEIVED, 'uploads');
fs.mkdirSync(UPLOADS, { recursive: true });

// Registered devices by mac (the launcher sends its mac as device_uuid), each with its token.
const devices = fs.existsSync(DEVICES_FILE) ? JSON.parse(fs.readFileSync(DEVICES_FILE, 'utf8')) : {};
const saveDevices = () => fs.writeFileSync(DEVICES_FILE, JSON.stringify(devices, null, 2));
const joined = new Map(); // device uuid -> socket id
const data = () => JSON.parse(fs.readFileSync(DATA_FILE, 'utf8'));
const now = () => new Date().toISOString();

function reply(req, res, status, body) {
  const text = JSON.stringify(body).split('{server}').join(`http://${req.headers.host}`);
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(text);
  console.log(`${now()} ${req.method} ${req.url} -> ${status} ${text.length > 200 ? text.slice(0, 200) + '…' : text}`);
}
const ok = (req, res, payload, message = 'Success') => reply(req, res, 200, { data: payload, error_code: 0, message });
const fail = (req, res, message, status = 200) => reply(req, res, status, { data: null, error_code: 1, message });

// Mac of the device whose bearer token this is; undefined without a token, null for a foreign one.
function bearer(req) {
  const m = /^Bearer\s+(\S+)/i.exec(req.headers.authorization || '');
  if (!m) return undefined;
  return Object.keys(devices).find((mac) => devices[mac].token === m[1]) || null;
}

function fileParts(buf, contentType) {
  const b = /boundary=(?:"([^"]+)"|([^;\s]+))/.exec(contentType || '');
  if (!b) return [];
  const sep = Buffer.from('--' + (b[1] || b[2]));
  const parts = [];
  for (let i = buf.indexOf(sep); i >= 0;) {
    const next = buf.indexOf(sep, i + sep.length);
    if (next < 0) break;
    const part = buf.subarray(i + sep.length + 2, next - 2);
    const h = part.indexOf('\r\n\r\n');
    const name = /filename="([^"]*)"/.exec(part.subarray(0, h).toString());
    if (name) parts.push({ name: path.basename(name[1]) || 'upload', data: part.subarray(h + 4) });
    i = next;
  }
  return parts;
}

async function handle(req, res) {
  const chunks = [];
  for await (const c of req) chunks.push(c);
  const raw = Buffer.concat(chunks);
  const url = new URL(req.url, 'http://local');
  const route = `${req.method} ${url.pathname.replace(/^\/+/, '/')}`;
  let body = {};
  if (raw.length && /json/.test(req.headers['content-type'] || '')) {
    try { body = JSON.parse(raw.toString()); } catch { return fail(req, res, 'Invalid request'); }
  }
  const d = data();

  if (route === 'POST /api/device-register') {
    const account = (d.accounts || []).find((a) => a.org_name === body.org_name && a.password === body.password);
    if (!account || !body.device_uuid) return fail(req, res, 'Invalid Account name or Password');
    const token = crypto.randomBytes(24).toString('hex');
    devices[body.device_uuid] = { ...body, password: undefined, token, registered_at: now() };
    saveDevices();
    return ok(req, res, { token }, 'Device registered');
  }
  if (route === 'POST /api/device/sync') {
    const dev = devices[body.device_mac];
    if (!dev) return fail(req, res, 'The selected device mac is invalid.');
    return ok(req, res, { token: dev.token });
  }
  if (url.pathname.startsWith('/uploads/')) {
    const file = path.join(UPLOADS, decodeURIComponent(url.pathname.slice('/uploads/'.length)));
    if (!file.startsWith(UPLOADS + path.sep) || !fs.existsSync(file)) return fail(req, res, 'Not found', 404);
    return fs.createReadStream(file).pipe(res);
  }

  const mac = bearer(req);
  // A token this server did not issue gets 401, so the launcher refreshes it via api/device/sync.
  if (mac === null || (mac === undefined && route !== 'POST /api/v1.2/configuration')) {
    return fail(req, res, 'Unauthenticated', 401);
  }
  const dev = devices[mac];

  switch (route) {
    case 'POST /api/v1.2/configuration':
      return ok(req, res, d.configuration);
    case 'POST /api/device-unregister': {
      const account = (d.accounts || []).find((a) => a.org_name === dev.org_name);
      if (!account || account.password !== body.password) return fail(req, res, 'Invalid Password');
      delete devices[mac];
      saveDevices();
      return ok(req, res, null, 'Device unregistered');
    }
    case 'GET /api/v1.2/device-profile':
      return ok(req, res, d.device_profile);
    case 'GET /api/app-profile':
      return ok(req, res, d.app_profile);
    case 'GET /api/adb-keys':
      return ok(req, res, d.adb_keys);
    case 'GET /api/pillow-speaker/download':
      return ok(req, res, { url: `{server}/files/${encodeURIComponent(d.key_file.name)}` });
    case 'POST /api/screenshot-upload':
    case 'POST /api/screenrecord-upload':
    case 'POST /api/logcat-upload': {
      const [part] = fileParts(raw, req.headers['content-type']);
      if (!part) return fail(req, res, 'Invalid request');
      const rel = `${mac.replace(/[^\w.-]/g, '_')}/${Date.now()}-${part.name}`;
      fs.mkdirSync(path.dirname(path.join(UPLOADS, rel)), { recursive: true });
      fs.writeFileSync(path.join(UPLOADS, rel), part.data);
      return ok(req, res, { url: `{server}/uploads/${rel}`, path: path.join('received', 'uploads', rel) }, 'File uploaded');
    }
  }
  if (req.method === 'GET' && url.pathname === `/files/${encodeURIComponent(d.key_file.name)}`) {
    res.writeHead(200, { 'Content-Type': 'application/octet-stream' });
    console.log(`${now()} GET ${req.url} -> 200 (key file)`);
    return res.end(d.key_file.content);
  }
  return fail(req, res, 'Not found', 404);
}

const server = http.createServer((req, res) => handle(req, res).catch((e) => {
  console.error(e);
  fail(req, res, String(e.message), 500);
}));

const io = new Server(server);
io.on('connection', (socket) => {
  console.log(`${now()} socket ${socket.id} connected, query ${JSON.stringify(socket.handshake.query)}`);
  socket.onAny((event, ...args) => {
    const ack = typeof args[args.length - 1] === 'function' ? args.pop() : null;
    const msg = args[0];
    if (event === 'join' && msg && msg.device_uuid) joined.set(msg.device_uuid, socket.id);
    const text = JSON.stringify(msg);
    console.log(`${now()} <- ${event} ${text && text.length > 300 ? text.slice(0, 300) + '…' : text}`);
    fs.appendFileSync(path.join(RECEIVED, 'messages.jsonl'), JSON.stringify({ at: now(), socket: socket.id, event, msg }) + '\n');
    if (ack) ack({ status: 'ok' });
  });
  socket.on('disconnect', (reason) => console.log(`${now()} socket ${socket.id} disconnected: ${reason}`));
});

readline.createInterface({ input: process.stdin }).on('line', (line) => {
  line = line.trim().replace(/^send\s+/, '');
  if (!line) return;
  if (line === 'list') {
    return joined.forEach((id, uuid) => console.log(`${uuid} (socket ${id}, ${io.sockets.sockets.has(id) ? 'connected' : 'gone'})`));
  }
  const [, uuid, rest = ''] = /^(\S+)\s*(.*)$/.exec(line);
  let payload;
  try { payload = rest.startsWith('{') ? JSON.parse(rest) : { message: rest }; } catch (e) { return console.log(`bad JSON: ${e.message}`); }
  if (!payload.channel) payload.channel = `device_${uuid}`;
  io.emit(`device_${uuid}`, payload);
  console.log(`-> device_${uuid} ${JSON.stringify(payload)}${joined.has(uuid) ? '' : ' (this uuid has not joined)'}`);
});

server.listen(PORT, '127.0.0.1', () => {
  console.log(`Management server stand-in on http://127.0.0.1:${PORT} (data: ${DATA_FILE})`);
  console.log('Usage (stdin): send <uuid> <json> | <uuid> <json> | <uuid> <message> | list');
});
